/*
 * Edit text that lets only ASCII digits and letters be typed; each constructor sets it up the same
 * way through init.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 只能输入数字和英文字母的输入框（身份证号）
 */
public class NumEnglishEditText extends AppCompatEditText {
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public NumEnglishEditText(Context context) {
        super(context);
        init();
    }

    public NumEnglishEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumEnglishEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The key listener is separate from the input filters, so callers may still set their own
     * filters (length, no spaces) on top.
     */
    private void init() {
        setKeyListener(DigitsKeyListener.getInstance(DIGITS));
        // setRawInputType changes only the keyboard type and keeps the digits listener, which
        // setInputType would replace. The visible-password variation brings up a letter keyboard
        // and leaves the text unmasked.
        setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }
}
