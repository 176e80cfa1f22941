/*
 * Shows the user's collected items in four swipeable tabs: articles, videos, live streams and
 * courses. A ViewPager with a fragment adapter supplies one fragment per tab, and the sliding tab
 * layout is linked to it. Tapping a tab and swiping a page both go through setTabView. setTabView
 * bolds the newly selected title, returns the previous one to normal weight and records the new
 * index in select_index. The back button closes the screen.
 */
package com.org.lewenhealthy.module.mine.collect;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.module.home.course.CourseFragment;
import com.org.lewenhealthy.module.home.recommend.RecommendFragment;
import com.org.lewenhealthy.module.kp.VideoListFragment;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

public class CollectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Order must match the positions in getItem; the array length also sets the page count and the
     * offscreen page limit.
     */
    private String[] tab_data = {"文章", "视频", "直播", "课程"};
    /**
     * Index of the tab currently shown in bold; it starts at 0, so the first tab is selected
     * initially.
     */
    private int select_index;

    @Override
    protected void initView() {
        tv_title.setText(R.string.my_collect);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTab();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Returns early when AntiShake.check flags the click, so repeated taps do nothing.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(select_index);
        // With a limit of 4 on each side and only 4 pages, every page stays alive once created.
        viewPager.setOffscreenPageLimit(tab_data.length);
        //字体加粗
        for (int i = 0; i < tab_data.length; i++) {
            // Every title starts at normal weight so only the selected one is bold after the next
            // line.
            setTab(i, Typeface.NORMAL);
        }
        setTab(select_index, Typeface.BOLD);
        // Tapping a tab and the resulting page change both call setTabView; the index check there
        // makes the second call do nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTabView(int position) {
        // Example: with select_index 0 and position 2, tab 0 goes normal, select_index becomes 2
        // and tab 2 goes bold; a repeat call with 2 changes nothing.
        if (position != select_index) {
            setTab(select_index, Typeface.NORMAL);
            select_index = position;
            setTab(position, Typeface.BOLD);
        }
    }

    private void setTab(int index, int style) {
        // Only the layout reference is null-checked; the title view for index is used as returned.
        if (tabLayout != null) {
            TextView textView = tabLayout.getTitleView(index);
            textView.setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tab_data.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tab_data[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each call creates a new fragment; "new_collect" and "new_collect_live" select
            // collected content, and any position above 2 falls through to the course fragment.
            if (position == 0) {
                return RecommendFragment.getInstance("new_collect", -1, "", 1, -1, -1);
            } else if (position == 1) {
                return VideoListFragment.getInstance("new_collect");
            } else if (position == 2) {
                return VideoListFragment.getInstance("new_collect_live");
            } else {
                return CourseFragment.getInstance("new_collect", -1);
            }
        }
    }
}
