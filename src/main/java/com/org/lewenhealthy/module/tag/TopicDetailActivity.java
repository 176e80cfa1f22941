/*
 * Shows one topic: it reads the topic id and name from the launching Intent, builds three feed
 * tabs filtered by that id, and asks TopicDetailPresenter for the topic's details. When
 * getTagDetail arrives, the header text and counts are filled in, and the toolbar is set to fade
 * to white as the app bar collapses. label_id, label_title and label_content are shared by
 * loading, sharing and refresh. They start from the Intent and are then replaced by the server's
 * values. Back and the system back key both go through back(), so closing this screen always
 * leaves MainActivity available.
 */
package com.org.lewenhealthy.module.tag;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.FavorContract;
import com.org.lewenhealthy.common.FavorPresenter;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2TagBean;
import com.org.lewenhealthy.model.event.EventRefreshTopic;
import com.org.lewenhealthy.module.home.recommend.RecommendFragment;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.utils.StringUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题详情
 */
public class TopicDetailActivity extends BaseActivity implements FavorContract.IView, TopicDetailContract.IView {


    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout ll_toolbar;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.head_layout)
    FrameLayout headLayout;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_topic_content)
    TextView tv_topic_content;

    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Page titles by position; getPageTitle indexes this array, so its order must match the
     * fragments added in initTab.
     */
    private String[] tab_data = {"全部", "视频", "文章"};
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Position of the tab shown in bold. It starts at 0, so the first tab is selected initially.
     */
    private int select_index;
    private MyPagerAdapter mAdapter;
    /**
     * Starts as the Intent's topic_id, or 0 if absent, and is overwritten by the id in the detail
     * response.
     */
    private long label_id;
    private String label_title;
    private String label_content;

    private TopicDetailPresenter detailPresenter;
    private FavorPresenter favorPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }


    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar_Navigation(this);

        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // The bars are made transparent just above, so the toolbar is made status-bar height plus
        // 44dp tall to extend underneath the status bar.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp_44);
        toolbar.setLayoutParams(layoutParams);

        Toolbar.LayoutParams layoutParams1 = (Toolbar.LayoutParams) ll_toolbar.getLayoutParams();
        // Pushes the toolbar's row of controls below the status bar, matching the extra height
        // given to the toolbar.
        layoutParams1.topMargin = StatusBarUtil.getStatusBarHeight(this);
        ll_toolbar.setLayoutParams(layoutParams1);

        label_id = getIntent().getLongExtra("topic_id", 0);
        label_title = getIntent().getStringExtra("topic_name");
        // Shows the passed name right away so the header isn't blank while the detail request
        // runs; an empty or missing name leaves the layout's default text.
        if (!TextUtils.isEmpty(label_title)) {
            tv_topic.setText(label_title);
        }

        // Must run after label_id is read, because each tab fragment is created with the id as it
        // stands here.
        initTab();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        favorPresenter = new FavorPresenter(this);
        detailPresenter = new TopicDetailPresenter(this);
        // Uses the label_id read in initView, so this relies on initView having already run.
        detailPresenter.getTagDetail(label_id);
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onClick(View view) {
        // When AntiShake.check reports a repeat tap on the same view id, the click is ignored.
        if (AntiShake.check(view.getId())) { //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_share:
                // Logged-out users are sent to phone entry instead of sharing, and return without
                // opening the dialog.
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    Intent phoneIntent = new Intent(this, InputPhoneActivity.class);
                    startActivity(phoneIntent);
                    return;
                }
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(label_title);
                shareBean.setText(label_content);
                // ShareWxUtils keeps postId and catId as class-wide fields, so they are set before
                // the dialog instance is created. label_content is only filled once getTagDetail
                // has run.
                ShareWxUtils.setUrl(-1, String.valueOf(label_id), shareBean);
                ShareWxUtils.postId = String.valueOf(label_id);
                ShareWxUtils.catId = -1;
                new ShareWxUtils(this, 1, shareBean).shareDialog(false);
                break;
        }
    }

    @Override
    public void getTagDetail(V2TagBean tagBean) {
        // Replaces the Intent values so that later shares and EventRefreshTopic reloads use the
        // server's id, title and introduction.
        label_id = tagBean.getId();
        label_title = tagBean.getTitle();
        label_content = tagBean.getIntroduction();

        tv_topic.setText(tagBean.getTitle());
        tv_topic_content.setText(tagBean.getIntroduction());


        tv_num.setVisibility(View.VISIBLE);
        // The bbs_num string takes two arguments: the article count and the article view count,
        // each formatted by StringUtils.setNumToW.
        tv_num.setText(getString(R.string.bbs_num, StringUtils.setNumToW(tagBean.getArticleCount()), StringUtils.setNumToW(tagBean.getArticleViewNum())));

        // The toolbar fade is wired only once detail data has arrived.
        setTitleView();

    }


    //设置toolbar 的状态栏监控滑动监听
    private void setTitleView() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        collapsingToolbarLayout.setTitleEnabled(false);
        //设置toolbar
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int total = appBarLayout.getTotalScrollRange();

                Log.e("snow_app", "==totalScrollRange===" + total);
                Log.e("snow_app", "=滑动=verticalOffset===" + verticalOffset);

                // verticalOffset runs from 0 (expanded) to -total (collapsed), so the fraction
                // goes from 0 to 1. For example, with total 300 and offset -150 the fraction is
                // 0.5, and white's alpha of 255 becomes (int) 127.5 = 127.
                int mColor = changeAlpha(getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / total);
                toolbar.setBackgroundColor(mColor);

            }
        });
    }

    /**
     * Returns the color with its alpha scaled by fraction and RGB kept. As a side effect, it shows
     * the divider only when the scaled alpha reaches 255, which for opaque white means fraction 1
     * (fully collapsed), and hides it otherwise.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        Log.e("snow_app", "=滑动=alpha===" + alpha);
        if (alpha >= 255) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }

        return Color.argb(alpha, red, green, blue);
    }


    @Override
    public void getTagDetailError() {
        // INVISIBLE hides the count but keeps its space, so the header layout doesn't shift when
        // the request fails.
        tv_num.setVisibility(View.INVISIBLE);
    }

    @Override
    public void addBBSSuccess() {
        ToastUtils.show(R.string.add_success_1);
    }

    @Override
    public void deleteBBSSuccess() {
        ToastUtils.show(R.string.delete_success);
    }

    // 初始化 tab
    private void initTab() {

        SPUtils.getInstance().getLong("user_id");

        // The three fragments share the topic id and differ only in their fourth argument. Their
        // order 0, 1, 2 must line up with tab_data.
        mFragments.add(0, RecommendFragment.getInstance("topic_detail", -1L, "", -1, -1L, label_id));
        mFragments.add(1, RecommendFragment.getInstance("topic_detail", -1L, "", 2, -1L, label_id));
        mFragments.add(2, RecommendFragment.getInstance("topic_detail", -1L, "", 1, -1L, label_id));

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(select_index);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);

        // Sets every tab title to NORMAL style (0), then sets the selected one to BOLD (1); both
        // are Typeface style constants.
        for (int i = 0; i < mFragments.size(); i++) {
            setTab(i, 0);
        }
        setTab(select_index, 1);

        // Both tab taps and page swipes go through setTabView, so the bold state follows either
        // kind of change.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabView(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //viewpager切换事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * A single change can trigger both listeners. Comparing with select_index makes the second
     * call do nothing, and it un-bolds the old tab before bolding the new one.
     */
    private void setTabView(int position) {
        //高亮相应tab
        if (position != select_index) {
            setTab(select_index, 0);
            select_index = position;
            setTab(select_index, 1);
        }
    }

    private void setTab(int index, int select) {
        if (tabLayout != null) {
            tabLayout.getTitleView(index).setTypeface(Typeface.defaultFromStyle(select));
        }
    }

    /**
     * Hands out the fragments pre-built in mFragments, so the page count and order come from that
     * list rather than being created on demand.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tab_data[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // If App.isHere returns null, meaning no MainActivity is found, one is started before
        // finishing so the user doesn't drop out of the app.
        if (App.isHere(MainActivity.class) == null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshTopic(EventRefreshTopic event) {
        // The event can arrive before initData has created the presenter; in that case nothing is
        // reloaded. Otherwise it reloads with the current label_id.
        if (detailPresenter != null) {
            detailPresenter.getTagDetail(label_id);
        }
    }


    /**
     * This and the two callbacks below are required by FavorContract.IView; this screen does
     * nothing with follow or favor results.
     */
    @Override
    public void follow_success() {

    }

    @Override
    public void isFollow(boolean isFollow) {

    }

    @Override
    public void favor_success() {

    }
}
