/*
 * Adds no behaviour to AppCompatEditText; the three constructors only forward to the superclass,
 * so the view can be built in code or inflated from XML with or without a style attribute.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 多行输入框（病史、过敏史等）；页面里的触摸监听让它在可滚动时自己滚动，不被外层页面抢走手势
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
