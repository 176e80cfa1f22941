/*
 * Hosts the user's published content in two swipeable tabs: index 0 holds MyVideoFragment and
 * index 1 holds MyBBSFragment. The intent extra "whereCome" picks the opening tab. select_index
 * tracks the tab whose title is bold, and both tab taps and page swipes pass through setTabView to
 * keep it in step. A login event while the stored "isLogin" flag is false closes the screen.
 */
package com.org.lewenhealthy.module.mine.create_center;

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

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCreateActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private MyPagerAdapter mAdapter;
    private String[] tab_data = {"视频", "动态"};
    private String whereCome;
    /**
     * Index of the tab whose title is currently bold; setTabView keeps it in step with the pager.
     */
    private int select_index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.my_publish);
        whereCome = getIntent().getStringExtra("whereCome");
        // "my_bbs" opens on the posts tab (index 1); any other value, null included, opens on
        // videos.
        if ("my_bbs".equals(whereCome)) {
            select_index = 1;
        } else {
            select_index = 0;
        }
        initTab();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) { //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void initTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Title views exist only after setViewPager, so the setTab calls below must follow it.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(select_index);
        // A limit of 4 exceeds the 2 pages, so both fragments stay alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(4);

        // Sets every title to normal, then bolds the selected one.
        for (int i = 0; i < tab_data.length; i++) {
            setTab(i, Typeface.NORMAL);
        }
        setTab(select_index, Typeface.BOLD);


        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap and the resulting page change can both call setTabView; the position
                // check there makes the second call do nothing.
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
        // Un-bolds the old title before moving select_index, so exactly one title stays bold.
        if (position != select_index) {
            setTab(select_index, Typeface.NORMAL);
            select_index = position;
            setTab(select_index, Typeface.BOLD);
        }
    }

    private void setTab(int position, int style) {
        if (tabLayout != null) {
            TextView textView = tabLayout.getTitleView(position);
            Typeface anotherNap = Typeface.defaultFromStyle(style);
            textView.setTypeface(anotherNap);
        }
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin v2EventLogin) {
        // Any login event is handled here, but the screen closes only when the stored flag says
        // the user is logged out.
        if (!SPUtils.getInstance().getBoolean("isLogin")) {
            finish();
        }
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
            // Position 1 builds the posts list; every other position builds the video list.
            if (position == 1) {
                return MyBBSFragment.getInstance("my_bbs");
            }
            return MyVideoFragment.getInstance("my_video");
        }
    }

}
