package com.org.lewenhealthy.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean shown = imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly. Because this toggles, it
        // only runs when the request above was not processed.
        if (!shown) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }



    /**
     * 关闭软键盘
     *
     * @param mEditText
     * @param mContext
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        if(mContext != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the EditText's window token; if the view is not attached the token is null and
            // nothing is hidden.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }


    /**
     * 判断触摸点是否在输入框区域外（在区域外时需要隐藏键盘）
     *
     * @param v
     * @param event
     *
     * @return
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Touches are only judged against an EditText; any other view never asks for the keyboard
        // to hide.
        if (v != null && (v instanceof EditText)) {
            int[] l = { 0, 0 };
            // Window coordinates are compared with event.getX/getY, so this is correct only if the
            // event is in the same window frame, as in Activity.dispatchTouchEvent.
            v.getLocationInWindow(l);

            int left =l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count a touch exactly on the edge as outside.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击点在输入框子范围内（不隐藏）
                return false;
            } else {
                return true;
            }
        }
        // 如果不是EditText 则不隐藏
        return false;
    }
}
