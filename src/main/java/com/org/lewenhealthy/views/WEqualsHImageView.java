/*
 * Image view measured with its width constraint applied to its height as well, so grid cells come
 * out square.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 高度等于宽度的图片（九宫格）
 */
public class WEqualsHImageView extends AppCompatImageView {

    public WEqualsHImageView(Context context) {
        super(context);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 300 px, the height spec is also exactly 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
