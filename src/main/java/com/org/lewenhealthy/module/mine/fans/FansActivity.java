/*
 * Hosts the fans list in a ViewPager with a single tab titled "粉丝" and sets the page title text.
 * initData calls initTab, which attaches a FragmentStatePagerAdapter that shows a FansFragment for
 * each page. It resets every tab's state to 0 and then marks the selected tab with 1. A
 * page-change listener routes later selections through setTabView, which keeps select_index and
 * the tab states in step. The back button finishes the activity.
 */
package com.org.lewenhealthy.module.mine.fans;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.views.top_app.AntiShake;

/**
 * 粉丝页面
 */
public class FansActivity extends BaseActivity {

    /**
     * Index of the tab marked as selected. It starts at 0 and changes only through setTabView.
     */
    private int select_index;

    /**
     * Tab titles. Their count fixes the number of pages and the range of the loop in initTab.
     */
    private String[] tab_data = {"粉丝"};

    private MyPagerAdapter mAdapter;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void initView() {

        tv_title.setText(R.string.my_fans);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTab();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {    //判断是否多次点击
            return;
        }
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        // Reuses the activity_follow layout, which must contain tv_title and view_pager for the
        // bindings above.
        return R.layout.activity_follow;
    }

    private void initTab() {
        // Passing the activity's support fragment manager ties the page fragments to this
        // activity.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Selects the page before any listener is added, so this first selection does not go
        // through setTabView.
        viewPager.setCurrentItem(select_index);
        viewPager.setOffscreenPageLimit(2);
        // Every tab is first set to state 0, and then only the selected tab gets state 1.
        for (int i = 0; i < tab_data.length; i++) {
            setTab(i, 0);
        }
        setTab(select_index, 1);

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

    private void setTabView(int index) {
        // Reselecting the current index does nothing. Otherwise the old tab is cleared before
        // select_index moves, so the old index is still known when it is reset.
        if (index != select_index) {
            setTab(select_index, 0);
            select_index = index;
            setTab(select_index, 1);
        }
    }

    private void setTab(int position,int type){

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
        public Fragment getItem(int position) {
            // Builds a new FansFragment for each position asked for. The state adapter may call
            // this again after it has destroyed a page.
            return FansFragment.getInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position indexes tab_data directly, which is valid for 0 up to getCount() - 1.
            return tab_data[position];
        }

    }
}
