/*
 * Lets a touch on the list's blank area fall through to the parent view. A touch that lands on an
 * item works as in a normal RecyclerView.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 点在条目之外的空白处时不消费事件，点击交给外层条目
 */
public class TransparentRecyclerView extends RecyclerView {

    public TransparentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TransparentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A gesture that starts on blank space is refused, so the parent row receives the click.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && findChildViewUnder(e.getX(), e.getY()) == null) {
            // Returning false on ACTION_DOWN means the rest of that gesture is not delivered here
            // either, so blank space neither clicks nor scrolls the list.
            return false;
        }
        return super.onTouchEvent(e);
    }
}
