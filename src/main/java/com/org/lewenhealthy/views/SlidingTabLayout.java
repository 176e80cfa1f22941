/*
 * Shows one equal-width text tab per ViewPager page in a horizontally scrolling strip and draws a
 * short bar under the selected tab. Nothing appears until setViewPager runs, which builds the
 * tabs, registers pageListener and reads the pager's current page. Tabs switch the pager, and
 * pageListener recolours the tabs, scrolls the strip and moves the bar. currentTab is the one
 * index all of these share.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.org.lewenhealthy.R;

/**
 * 与 ViewPager 联动的顶部标签栏：标题取自 PagerAdapter.getPageTitle，选中标签下方画指示线
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's only child. Every view added to it is a TextView, which updateTabSelection
     * and getTitleView rely on when they cast.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorWidth;
    private final int indicatorHeight;
    private final int selectColor;
    private final int unselectColor;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab. It starts at 0 and only setViewPager and pageListener change it;
     * a tap does not set it directly.
     */
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // ViewGroups skip onDraw by default, so without this call the indicator would never be
        // drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorWidth = dp(16);
        indicatorHeight = dp(3);
        selectColor = ContextCompat.getColor(context, R.color.gray_0d1633);
        unselectColor = ContextCompat.getColor(context, R.color.gray_a0a6b1);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.green_30be9e));
    }

    /**
     * Builds one tab per page of the pager's adapter and follows its page changes.
     */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        viewPager = vp;
        // Removing the listener first keeps a second call with the same pager from registering it
        // twice.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(12), dp(10), dp(12), dp(10));
            final int position = i;
            // The pager's own current item, not currentTab, decides between select and reselect.
            // onTabSelect is reported after setCurrentItem has been asked to switch.
            tab.setOnClickListener(v -> {
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            // A width of 0 with weight 1 splits the container evenly; for example, four tabs on a
            // 400 px strip get 100 px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Adding the listener reports no event for the page already shown, so the colours are
        // synced here by hand.
        currentTab = vp.getCurrentItem();
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabSelection();
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Centres the tapped-to tab and clamps at 0. For example, a 100 px tab at left 300
                // in a 400 px view scrolls to 300 - (400 - 100) / 2 = 150.
                smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
            }
        }
    };

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? selectColor : unselectColor);
        }
        // The bar is painted in onDraw, so the view must redraw after currentTab changes.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        // Before setViewPager, or with no pages, there is no tab at currentTab, so nothing is
        // drawn.
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        int bottom = getHeight() - getPaddingBottom();
        // A tab spanning 100 to 200 px gets a 16 dp bar centred at 150, resting on the bottom
        // padding edge.
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom, indicatorPaint);
    }

    private int dp(float value) {
        // The cast truncates: dp(3) at density 2.75 gives 8 px, not 8.25.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
