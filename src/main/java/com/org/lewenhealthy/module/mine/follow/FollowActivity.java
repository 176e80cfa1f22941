/*
 * Hosts the followed-doctor list in a ViewPager whose page count and titles come from tab_data,
 * with a back button that closes the screen. initData builds the pager through initTab. initTab
 * shows select_index, calls setTab with 0 for every tab and then with 1 for the selected one. A
 * page-change listener then routes each later selection through setTabView, which keeps
 * select_index equal to the page on screen.
 */
package com.org.lewenhealthy.module.mine.follow;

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

public class FollowActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Starts at 0 by Java default, so the first page is both shown and marked when initTab runs.
     */
    private int select_index;
    private MyPagerAdapter mAdapter;
    /**
     * getCount and getPageTitle both read this array, so each entry adds one page with that title.
     */
    private String[] tab_data = new String[]{"医生"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.my_follow);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTab();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        // A click on a view id that AntiShake.check reports is dropped before the switch runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(select_index);
        // Keeps up to two pages on each side of the current one alive instead of letting the state
        // adapter drop them.
        viewPager.setOffscreenPageLimit(2);
        // Every tab is first set to 0, so only the select_index tab ends up with 1.
        for (int i = 0; i < tab_data.length; i++) {
            setTab(i, 0);
        }
        setTab(select_index, 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setTabView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void setTabView(int position) {
        // Only a change of page does anything; for example, with select_index 0 and page 1
        // selected, tab 0 gets 0, select_index becomes 1 and tab 1 gets 1.
        if (position != select_index) {
            setTab(select_index, 0);
            select_index = position;
            setTab(select_index, 1);
        }
    }

    private void setTab(int position, int bold) {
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
            // Each position gets a fresh FollowDoctorFragment with no arguments, so every page
            // shows the same kind of list.
            return FollowDoctorFragment.getInstance();
        }
    }
}
