/*
 * Sees every touch before the views do. ACTION_DOWN records the start point and whether it lies in
 * the edge band; ACTION_UP closes the screen through onBackPressed when the gesture qualifies;
 * cancel resets. Every other event still goes to super, so child views receive it as usual.
 */
package com.org.lewenhealthy.base;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewbinding.ViewBinding;

/**
 * A screen that also closes with a swipe to the right that starts at its left edge.
 */
public abstract class BaseSwipeActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    /** How near the left edge, in dp, a closing swipe has to start. */
    private static final int EDGE_DP = 24;
    private float downX;
    private float downY;
    private boolean fromEdge;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // E.g. at density 2.0 the band is 48 px wide, so a touch starting at x = 30 counts
                // as from the edge.
                fromEdge = downX < EDGE_DP * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_UP:
                // A third of the screen to the right, more across than down, closes the screen.
                float dx = ev.getX() - downX;
                float dy = Math.abs(ev.getY() - downY);
                if (fromEdge && dx > getResources().getDisplayMetrics().widthPixels / 3f && dx > dy
                        && dx > ViewConfiguration.get(this).getScaledTouchSlop()) {
                    fromEdge = false;
                    // Returning true without calling super means the views never receive this
                    // ACTION_UP.
                    onBackPressed();
                    return true;
                }
                fromEdge = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                fromEdge = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
