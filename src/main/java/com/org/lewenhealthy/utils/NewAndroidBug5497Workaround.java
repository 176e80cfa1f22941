/*
 * Resizes an activity's content view to the area left visible when the soft keyboard appears, and
 * restores its height when the keyboard goes away. start finds the first child of
 * android.R.id.content and registers a global layout listener on it. On each layout pass the
 * listener compares the visible display height with the previous one. When it changes, the
 * listener rewrites the child's layout height and requests layout. stop removes the listener,
 * after which start can register a new one.
 */
package com.org.lewenhealthy.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class NewAndroidBug5497Workaround {

    private View mChildOfContent;
    //使得原先被键盘覆盖的部分显示出来
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    //最初高度
    private int frameLayoutHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private final Activity mActivity;

    public NewAndroidBug5497Workaround(Activity activity) {
        mActivity = activity;
    }

    public void start() {
        FrameLayout content = mActivity.findViewById(android.R.id.content);
        // Later callbacks act on this child, so start must run after the content view has been
        // set.
        mChildOfContent = content.getChildAt(0);
        //当键盘弹出隐藏的时候会 调用此方法。
        if (onGlobalLayoutListener == null) {
            onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout () {
                    possiblyResizeChildOfContent();
                }
            };
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        // The params object is kept and changed in place. The listener only fires on later layout
        // passes, so this field is set before its first use.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public void stop() {
        if (mChildOfContent != null && onGlobalLayoutListener != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            onGlobalLayoutListener = null;
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // An unchanged visible height means no keyboard change, so nothing is rewritten.
        if (usableHeightNow != usableHeightPrevious) {
            //获取根视图的高度
            int usableHeightSansKeyboard = mChildOfContent.getRootView()
                    .getHeight();
            //根视图高度与可视高度之差
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a root height of 2000 and a visible height of 1100 give a difference of
            // 900. That is above 2000 / 4 = 500, so the keyboard counts as shown and the height
            // becomes 2000 - 900 = 1100. A visible height of 1950 gives only 50 and counts as
            // hidden.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                //如果超过屏幕的四分一则表示弹出了键盘
                if (frameLayoutHeight == 0) {
                    // Saves the original height only on the first pass with the keyboard shown, so
                    // further resizes while it stays open do not overwrite it.
                    frameLayoutHeight = frameLayoutParams.height;
                }
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                //键盘隐藏
                if (frameLayoutHeight != 0) {
                    frameLayoutParams.height = frameLayoutHeight;
                    frameLayoutHeight = 0;
                }
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the window's visible frame, which shrinks when the keyboard covers the bottom
        // of the window.
        return (r.bottom - r.top);
    }
}
