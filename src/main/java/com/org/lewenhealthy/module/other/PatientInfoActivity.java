/*
 * Displays a doctor's profile page with a collapsing header, three tabs of RecommendFragment lists
 * for the doctor's user id, and a message button that opens a one-to-one chat. initView reads the
 * selected tab and user id from the intent and builds the pager. requestData fetches the doctor's
 * details through PatientInfoPresenter, which receives this activity as its view. The message
 * button passes click filters and the app login flag, then opens the chat directly if an IM user
 * is logged in, or logs in first with a bounded number of retries.
 */
package com.org.lewenhealthy.module.other;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.module.home.recommend.RecommendFragment;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.module.message.util.UserInfo;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.ExpandableTextView;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import api.ApiUrl;

import click.ClickFilter;

import patient.DoctorInfoCallback;
import patient.PageChangeListener;
import patient.PatientInfoPresenter;
import patient.PatientInfoView;
import patient.TabSelectListener;

import imlogin.IMLoginHelper;

public class PatientInfoActivity extends BaseActivity implements PatientInfoView {

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.iv_message)
    public ImageView iv_message;

    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.iv_follow)
    public ImageView iv_follow;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.headLayout)
    public FrameLayout headLayout;

    @BindView(R.id.tv_fen_num)
    public TextView tv_fen_num;

    @BindView(R.id.tv_follow_num)
    public TextView tv_follow_num;

    @BindView(R.id.tv_favor_num)
    public TextView tv_favor_num;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_intro)
    public ExpandableTextView tv_intro;

    @BindView(R.id.tv_title_toolbar)
    public TextView tv_title_toolbar;

    /**
     * Filled from the intent extras select_index and user_id, both defaulting to 0.
     */
    public int selectIndex;
    public long userId;

    /**
     * The number of titles sets the pager's page count and the range of the tab styling loop.
     */
    public String[] tabTitles = new String[]{"全部", "视频", "文章"};
    /**
     * openC2CChat returns early while this is null.
     */
    public V2DoctorInfo doctorInfo;

    @Override
    public void requestData(Bundle savedInstanceState) {
        PatientInfoPresenter patientInfoPresenter = new PatientInfoPresenter(this, this);
        // The URL is the doctor info endpoint with userId appended, so it depends on initView
        // having read user_id first. DoctorInfoCallback hands the response to the presenter.
        OkGoUtils.get(this, ApiUrl.DOCTOR_INFO_URL + userId, null, new DoctorInfoCallback(patientInfoPresenter));
    }

    @Override
    public void init() {
        super.init();
        iv_search.setVisibility(View.GONE);
        iv_follow.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar_Navigation(this);
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The toolbar height becomes the status bar height plus a dimension resource.
        layoutParams.height = statusBarHeight + getResources().getDimensionPixelSize(2131165528);
        toolbar.setLayoutParams(layoutParams);

        selectIndex = getIntent().getIntExtra("select_index", 0);
        userId = getIntent().getLongExtra("user_id", 0L);

        TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(selectIndex);
        // A limit of 5 is more than the three tabs, so each page fragment stays alive once
        // created.
        viewPager.setOffscreenPageLimit(5);
        // All titles are reset to normal weight, then the initially selected one is made bold.
        for (int i = 0; i < tabTitles.length; i++) {
            setTabStyle(i, Typeface.NORMAL);
        }
        setTabStyle(selectIndex, Typeface.BOLD);
        tabLayout.setOnTabSelectListener(new TabSelectListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

    }

    public final void openC2CChat() {

        if (doctorInfo == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        // The doctor's user id, as a string, serves as the chat id.
        bundle.putString("chatId", String.valueOf(userId));
        // Uses the real name when it is non-empty and falls back to the nickname otherwise.
        bundle.putString("chatName", TextUtils.isEmpty(doctorInfo.getRealName()) ? doctorInfo.getNickName() : doctorInfo.getRealName());
        bundle.putBoolean("isTopChat", false);
        Intent intent = new Intent(this, TUIC2CChatActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void checkLoginAndChat(int retryCount) {

        if (TextUtils.isEmpty(UserInfo.getInstance().getUserSig())) {
            startActivity(new Intent(this, InputPhoneActivity.class));
        } else {
            IMLoginHelper.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    // 错误码 6013 时重新初始化后重试登录，最多重试 3 次
                    if (6013 == code && retryCount < 3) {
                        // Trace: attempts run with retryCount 0, 1, 2 and 3. Error 6013 at counts
                        // 0 to 2 reinitialises IM and tries again. At count 3, or with any other
                        // code, the phone input screen opens.
                        App.instance.initIm();
                        checkLoginAndChat(retryCount + 1);
                    } else {
                        // Starts the login screen from inside runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(PatientInfoActivity.this, InputPhoneActivity.class));
                            }
                        });
                    }

                }

                @Override
                public void onSuccess() {
                    // The chat opens only if doctorInfo has been loaded by then.
                    openC2CChat();
                }
            });
        }
    }

    public final void setTabStyle(int position, int textstyle) {
        // Styling is skipped when the tab layout is not bound.
        if (tabLayout != null) {
            tabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(textstyle));
        }
    }

    @OnClick({R.id.backView, R.id.iv_message})
    public void onClick(View view) {
        // Three guards stand before a chat opens: ClickFilter.shouldIgnore for any click here,
        // then, for the message button, the saved isLogin flag and OtherUtils.isFastClick.
        if (ClickFilter.shouldIgnore(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.iv_message:
                if(!SPUtils.getInstance().getBoolean("isLogin")){
                    startActivity(new Intent(PatientInfoActivity.this, InputPhoneActivity.class));
                    return;
                }
                if (OtherUtils.isFastClick()) {
                    return;
                }
                // An existing TUILogin user opens the chat directly; otherwise an IM login starts
                // with retry count 0.
                if (TUILogin.getLoginUser() != null) {
                    openC2CChat();
                } else {
                    checkLoginAndChat(0);
                }
                break;
        }
    }

    /**
     * Supplies one page per tab title.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each tab is a RecommendFragment for the same userId, and only the fourth argument
            // differs: -1 for the first tab, 2 for the second and 1 for any later position.
            if (position == 0) {
                return RecommendFragment.newInstance("other_info", -1L, "", -1, userId, -1L);
            } else if (position == 1) {
                return RecommendFragment.newInstance("other_info", -1L, "", 2, userId, -1L);
            } else {
                return RecommendFragment.newInstance("other_info", -1L, "", 1, userId, -1L);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558457;
    }
}
