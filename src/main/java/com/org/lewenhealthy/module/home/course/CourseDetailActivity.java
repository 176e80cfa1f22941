/*
 * Hosts a course video player above a three-tab pager of brief, catalogue and comment fragments,
 * each built for the postId read from the launch intent. The selected tab's title is shown bold,
 * tracked in select_index, and both tab taps and page swipes go through setTabView to keep them in
 * step. Public methods let other code set the cover, swap the video source or shrink the player.
 * All videos are released on pause, the back key goes to the player first, and the screen closes
 * on a login event once the stored isLogin flag is false.
 */
package com.org.lewenhealthy.module.home.course;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.utils.JZMediaIjk;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseActivity {

    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.videoplayer)
    JzvdStdCourse videoplayer;
    /**
     * Starts at 0, so the screen opens on the first tab.
     */
    private int select_index;
    /**
     * The order must match getItem: 0 is the brief, 1 is the course list and 2 is the comments.
     */
    private String[] tab_data = {"简介", "目录", "评论"};
    private MyPagerAdapter mAdapter;
    private long postId;

    /**
     * 设置封面图
     *
     * @param url
     */
    public void setCover(String url) {
        if (videoplayer != null) {
            Glide.with(this).load(url).into(videoplayer.posterImageView);
        }
    }

    /**
     * 保存当前播放位置，换成新的播放
     *
     * @param videoUrl
     * @param screen
     * @param isStartPlay
     */
    public void reSetUp(String videoUrl, int screen, boolean isStartPlay) {
        // The position is saved even when videoUrl is empty; in that case nothing else changes and
        // the old source stays.
        videoplayer.savePosition();//保存当前播放位置
        if (!TextUtils.isEmpty(videoUrl)) {
            JZDataSource dataSource = new JZDataSource(videoUrl, "");
            // Any screen value other than 1 is passed as 0, and playback uses the JZMediaIjk
            // engine.
            videoplayer.setUp(dataSource, screen == 1 ? 1 : 0, JZMediaIjk.class);
            if (isStartPlay) {
                videoplayer.startVideoAfterPreloading();
            }
        }
    }

    /**
     * 切换小画面
     */
    public void toSmallScreen() {
        if (videoplayer != null) {
            videoplayer.gotoNormalCompletion();
        }
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The value is -1 when the extra is missing, and it is passed unchanged to all three
        // fragments.
        postId = getIntent().getLongExtra("postId", -1L);
        initTab();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    /**
     * 初始化数据
     */
    private void initTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);

        viewPager.setCurrentItem(select_index);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(3);
        // All titles are first set to style 0 (normal), then the selected one to style 1 (bold),
        // matching Typeface's NORMAL and BOLD values.
        for (int i = 0; i < tab_data.length; i++) {
            setTab(i, 0);
        }
        setTab(select_index, 1);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps and the page listener below both go through setTabView, so a tap that
                // also changes the page causes only one restyle.
                setTabView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //切换事件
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

    /**
     * The parameter shadows the field. For example, when tab 0 is selected and 2 arrives, tab 0
     * becomes normal, the field becomes 2 and tab 2 turns bold; a second 2 does nothing.
     */
    private void setTabView(int select_index) {
        if (select_index != this.select_index) {
            setTab(this.select_index, 0);
            this.select_index = select_index;
            setTab(this.select_index, 1);
        }
    }

    //选中/非选中状态
    private void setTab(int position, int textbold) {
        if (tabLayout != null) {
            TextView tvView = tabLayout.getTitleView(position);
            tvView.setTypeface(Typeface.defaultFromStyle(textbold));
        }
    }

    /**
     * 重新登录
     *
     * @param eventLogin
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin eventLogin) {
        // Any login event closes the screen when isLogin is false, including when the flag was
        // never stored.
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
            // Any position other than 1 or 2 falls through to the brief fragment.
            if (position == 1) {
                return CourseListFragment.getInstance(postId);
            } else if (position == 2) {
                return CourseCommentFragment.getInstance(postId);
            } else {
                return CourseBriefFragment.getInstance(postId);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released whenever the activity pauses, so playback does not continue in
        // the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true, the player has handled the key and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
