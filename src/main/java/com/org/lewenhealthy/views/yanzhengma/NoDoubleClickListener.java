/*
 * Click listener that passes a click to onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME
 * ms have passed since the previous click.
 */
package com.org.lewenhealthy.views.yanzhengma;

import android.view.View;

import java.util.Calendar;

/**
 * 防双击
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            onNoDoubleClick(v);
        }
        // Updated even for blocked clicks, so taps at 0, 800 and 1600 ms let only the first one
        // through.
        lastClickTime = currentTime;
    }

    public abstract void onNoDoubleClick(View v);
}
