/*
 * An edit text that asks its parent not to intercept the touch stream while its own text can
 * scroll up or down, so drags scroll the text rather than the enclosing page.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 放在可滚动页面里的多行输入框：内容能滚动时由输入框自己滚动
 */
public class EditTextWithScrollView extends AppCompatEditText {

    public EditTextWithScrollView(Context context) {
        super(context);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the text itself can scroll, the parent may not intercept the drag; the flag is
        // released when the finger lifts.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // DOWN and MOVE set the flag, and UP and CANCEL clear it. When the text fits and
            // cannot scroll, the flag is never touched and the parent keeps the drag.
            boolean disallow = event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(disallow);
            }
        }
        return super.onTouchEvent(event);
    }
}
