/*
 * Swipe-to-reveal container with two children: child 0 is an underlying panel and child 1 a
 * full-size layer laid out over it. A mainly horizontal drag is claimed in onInterceptTouchEvent
 * and moves the whole content with scrollTo, kept between 0 and maxSlideDistance. On release, a
 * fling or the halfway rule picks open or closed, and a Scroller animates there through
 * computeScroll. newScrollX tracks the scroll offset and is read by bottomInit, which widens the
 * panel as the content scrolls. A set listener is told the resulting state after each drag release
 * and each close() call.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.org.lewenhealthy.R;

/**
 * 侧滑菜单
 */
public class SlidingOverlayLayout extends RelativeLayout {
    private View topView;
    private View bottomView;
    /**
     * Last scroll offset applied or targeted; bottomInit adds it to child 0's right edge.
     */
    int newScrollX;
    private int maxSlideDistance;  // 最大可滑动距离
    /**
     * Taken from child 0's measured width the first time that width is non-zero, then kept.
     */
    private int bottomWidth = 0; //底部宽度

    private float downX;
    private float downY;
    private boolean isDragging;
    private boolean isOpen = false;     // 菜单是否处于打开状态

    private boolean isClick = false;

    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop; // 最小拖动距离，避免误触发

    private boolean isSlideable = true;
    private OnStateChangeListener stateChangeListener;

    public SlidingOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingOverlayLayout);
        // Index 0 is the first attribute of the SlidingOverlayLayout styleable; 200 is a raw pixel
        // default, not dp.
        maxSlideDistance = ta.getDimensionPixelSize(0, 200);
        ta.recycle();
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes come straight from the specs whatever their mode, so under wrap_content the view
        // fills the offered space instead of wrapping its children.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);    //计算子view的宽高
        setMeasuredDimension(parentWidth, parentHeight);
    }


    //在这个方法中子view被拿出来放到合适的地方去，使整体呈现我们希望的效果
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Needs at least two children, since child 1 is read unchecked; the bounds passed in are
        // replaced by child 1's left margin and the measured size.
        bottomInit();
        topView = getChildAt(1);

        MarginLayoutParams mlp = (MarginLayoutParams) topView.getLayoutParams();
        l = mlp.leftMargin;
        r = getMeasuredWidth();
        b = getMeasuredHeight();
        topView.layout(l, 0, r, b);
    }

    private void bottomInit() {
        bottomView = getChildAt(0);
        if (bottomWidth == 0) {
            bottomWidth = bottomView.getMeasuredWidth();
        }
        MarginLayoutParams lpMenu = (MarginLayoutParams) bottomView.getLayoutParams();
        int l = lpMenu.leftMargin;
        // Widening the right edge by newScrollX cancels out a scroll of the same amount, so on
        // screen the edge stays at bottomWidth: with bottomWidth 300 and newScrollX 120 the panel
        // is laid out to 420 and drawn ending at 300.
        int r = bottomWidth + newScrollX;
        int t = 0;
        int b = getMeasuredHeight();
        bottomView.layout(l, t, r, b);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlideable) return false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float deltaX = moveX - downX;
                float deltaY = moveY - downY;

                // Only a mainly horizontal move past the slop is claimed; with a slop of 16, dx
                // -30 and dy 10 intercepts, while dx 5 and dy 40 leaves the gesture to the
                // children.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaX) > Math.abs(deltaY)) {
                    isDragging = true;
                } else if (Math.abs(deltaY) > touchSlop && Math.abs(deltaY) > Math.abs(deltaX)) {
                    isDragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent instead of the child.
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlideable) return false;

        // One tracker spans a gesture and is recycled and cleared on ACTION_UP.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isDragging = false;
                isClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX() - downX;
                float moveY = ev.getY() - downY;
                // Unlike the intercept test, either axis past the slop starts a drag here, so a
                // mostly vertical move also scrolls by its x change.
                if (Math.abs(moveX) > touchSlop || Math.abs(moveY) > touchSlop) {
                    isDragging = true;
                    isClick = false;
                }
                if (isDragging) {
                    // 计算新的scrollX值后，确保它不小于0，并且不超过最大可滑动距离
                    int scrollX = getScrollX() - (int) moveX;
                    scrollX = Math.max(0, Math.min(scrollX, maxSlideDistance));
                    scrollTo(scrollX, 0);
                    newScrollX = scrollX;
                    // Resetting downX makes the next moveX the change since this event, not since
                    // the down: at scrollX 50, a 30 px move left gives 50 - (-30) = 80.
                    downX = ev.getX();
                    // Relays out child 0 with the new offset so its edge follows the scroll.
                    bottomInit();
                }
                break;
            case MotionEvent.ACTION_UP:
                // With maxSlideDistance 200 and a slow release, scrollX 120 opens (over 100) and
                // 100 closes; a fling faster than 500 px/s in either direction decides instead,
                // unless the content already sits at that end.
                if (isDragging) {
                    // Units of 1000 give pixels per second; a negative x velocity is a leftward
                    // fling.
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    if (xVelocity < -500 && getScrollX() < maxSlideDistance) {
                        // 快速左滑，展开菜单
                        smoothScrollTo(maxSlideDistance);
                        isOpen = true;
                    } else if (xVelocity > 500 && getScrollX() > 0) {
                        // 快速右滑，闭合菜单
                        smoothScrollTo(0);
                        isOpen = false;
                    } else {
                        // 根据当前位置判断菜单状态
                        if (getScrollX() > maxSlideDistance / 2) {
                            // 如果滑动距离超过最大滑动距离的一半，展开菜单
                            smoothScrollTo(maxSlideDistance);
                            isOpen = true;
                        } else {
                            // 否则闭合菜单
                            smoothScrollTo(0);
                            isOpen = false;
                        }
                    }

                    // Fires after each drag release, even when the state is unchanged.
                    if (stateChangeListener != null) {
                        stateChangeListener.onStateChanged(this, isOpen);
                    }
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            // ACTION_CANCEL and other actions go to RelativeLayout and return its result; the
            // tracker stays until the next ACTION_UP.
            default:
                return super.onTouchEvent(ev);
        }

        return true;
    }

    private boolean isViewClicked(View view, float x, float y) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect); // 获取view的全局可视区域
        return rect.contains((int) x, (int) y); // 判断点击坐标是否在view的区域内
    }


    /**
     * Starts a 300 ms Scroller run from the current scroll, and invalidate makes computeScroll
     * apply its frames. newScrollX jumps to the target at once, and child 0 is relaid out only
     * when the target is 0 or maxSlideDistance.
     */
    private void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;

        scroller.startScroll(scrollX, 0, delta, 0, 300);
        newScrollX = destX;
        if (destX == 0 || destX == maxSlideDistance) {
            bottomInit();
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset is true while the run lasts; each frame scrolls, stores the offset
        // and invalidates again to get the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            newScrollX = scroller.getCurrX();
            invalidate();
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListener = listener;
    }


    public boolean isOpen() {
        return isOpen;
    }

    /**
     * When false, both touch methods return false, so touches reach the children and nothing
     * slides.
     */
    public void setSlideable(boolean slideable) {
        isSlideable = slideable;
    }

    public boolean isSlideable() {
        return isSlideable;
    }

    public interface OnStateChangeListener {
        void onStateChanged(SlidingOverlayLayout layout, boolean isOpen);
    }

    /**
     * Animates to closed and notifies the listener even if already closed.
     */
    public void close() {
        smoothScrollTo(0);
        isOpen = false;
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(this, isOpen);
        }
    }
}
