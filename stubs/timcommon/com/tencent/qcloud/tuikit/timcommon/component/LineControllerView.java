/* Stand-in for the chat UI kit's LineControllerView (com.tencent.qcloud.tuikit.timcommon.component): a settings row, with a
 * switch at its end once the code uses it as one (a row the code only listens to for taps shows none). */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.tencent.qcloud.tuikit.timcommon.R;

public class LineControllerView extends LinearLayout {
    private final Switch switchView;

    /**
     * The attrs reach only LinearLayout in this stub, unlike the kit's row, which reads its name,
     * detail text and switch setting from them.
     */
    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tuikit_line_controller, this, true);
        switchView = findViewById(R.id.btn_switch);
        switchView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The row's own words (the layout's children) come before the switch.
        removeView(switchView);
        addView(switchView);
    }

    public void setChecked(boolean checked) {
        switchView.setVisibility(VISIBLE);
        switchView.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setVisibility(VISIBLE);
        switchView.setOnCheckedChangeListener(listener);
    }

    public void setSwitchTrack(int resId) {
        switchView.setTrackResource(resId);
    }
}
