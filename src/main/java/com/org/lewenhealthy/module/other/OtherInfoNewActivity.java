/*
 * Shows another user's profile page: a collapsing header with avatar, name, counters, an
 * introduction and a follow button, over a swipeable set of content tabs built from that user's
 * data. The user id, user type, starting tab and follow flag arrive as intent extras in initView.
 * initData then asks OtherPresenter for the profile, which comes back through setUserInfo to fill
 * the header and, on the first load only, build the tab pages. Follow taps go through
 * FavorPresenter and return in follow_success, which flips the local follow state and posts a
 * V2EventFollow. Later V2EventFollow or V2EventFavor events re-fetch the profile without
 * rebuilding the tabs.
 */
package com.org.lewenhealthy.module.other;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseSwipeActivity;
import com.org.lewenhealthy.common.FavorContract;
import com.org.lewenhealthy.common.FavorPresenter;
import com.org.lewenhealthy.model.FollowRecommendBean;
import com.org.lewenhealthy.model.NumberBean;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.adapter.MedalAdapter;
import com.org.lewenhealthy.module.bbs.BBSFragment;
import com.org.lewenhealthy.module.home.course.CourseFragment;
import com.org.lewenhealthy.module.home.course.CoursePatientFragment;
import com.org.lewenhealthy.module.home.live.LiveFragment;
import com.org.lewenhealthy.module.home.recommend.RecommendFragment;
import com.org.lewenhealthy.module.home.search.SearchActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.module.message.util.UserInfo;
import com.org.lewenhealthy.utils.StringUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.screen.DisplayUtil;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;
import com.org.lewenhealthy.views.FlowLayout;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherInfoNewActivity extends BaseSwipeActivity implements OtherContract.IView, FavorContract.IView {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;

    @BindView(R.id.head_layout)
    FrameLayout headLayout;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_favor_num)
    TextView tv_favor_num;
    @BindView(R.id.tv_fen_num)
    TextView tv_fen_num;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.tv_title_department)
    TextView tv_title_department;
    @BindView(R.id.ll_follow_btn)
    LinearLayout ll_follow_btn;
    @BindView(R.id.tv_follow_btn)
    TextView tv_follow_btn;
    @BindView(R.id.iv_follow_btn)
    ImageView iv_follow_btn;
    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.rl_medal)
    RelativeLayout rl_medal;
    @BindView(R.id.rv_medal)
    RecyclerView rv_medal;
    /**
     * Medal strip adapter; it starts with a null list and is filled with the certification marks
     * in setUserInfo for user types 2 and 8.
     */
    private MedalAdapter adapter;

    /**
     * Pages for the ViewPager, rebuilt by initTab and read by MyPagerAdapter by position, so its
     * order must match the title arrays below.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Six titles for the six pages initTab builds for a non-patient user; getPageTitle indexes
     * this array by page position.
     */
    private String[] mTitles = {"主页", "文章", "视频", "课程", "直播", "动态"};
    /**
     * Five titles for a user of type 3, whose page list has no CourseFragment page, so a type 3
     * page list has one entry fewer.
     */
    private String[] mTitles1 = {"主页", "文章", "视频", "直播", "动态"};

    /**
     * Loads the profile; its results reach setUserInfo.
     */
    private OtherPresenter otherPresenter;
    private FavorPresenter favorPresenter;

    /**
     * Profile owner's id from the intent (0 if absent); passed to every page fragment, the search
     * screen and the follow call.
     */
    private long user_id;
    private int userType;
    /**
     * Index of the tab shown in bold; it starts as the intent's select_index and setTabView
     * updates it whenever a different page becomes current.
     */
    private int select_index;
    /**
     * Profile data; null until the first setUserInfo call, so every handler that reads it checks
     * for null first.
     */
    private V2DoctorInfo mDoctorInfo;

    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_influence_num)
    TextView tv_influence_num;
    @BindView(R.id.tv_influence_unit)
    TextView tv_influence_unit;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_to_detail)
    ImageView iv_to_detail;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * The bottom sheet currently showing the details; kept so a new open can dismiss the old one
     * before replacing it.
     */
    private Dialog doctorInfoDialog;
    /**
     * Created afresh on each initTab call and bound to viewPager there.
     */
    private MyPagerAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_info;
    }

    @Override
    protected void initView() {

        // The bar is made transparent so the header can draw under it; the toolbar height below is
        // grown by the status bar height for that reason.
        StatusBarUtil.transparencyBar_Navigation(this);
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // Example: a 24 dp status bar plus 44 dp gives a 68 dp toolbar whose content sits below
        // the status bar.
        params.height = StatusBarUtil.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp_44);
        toolbar.setLayoutParams(params);


        // Default 0 opens the first page; initTab later uses this value as both the ViewPager item
        // and the bold tab, so it must be a valid page index.
        select_index = getIntent().getIntExtra("select_index", 0);
        user_id = getIntent().getLongExtra("user_id", 0);
        userType = getIntent().getIntExtra("user_type", 0);
        // Defaults to true; follow_success puts its negation into the outgoing V2EventFollow
        // before the real state is set.
        list_follow_status = getIntent().getBooleanExtra("list_follow_status", true);
        // mDoctorInfo is still null here, so this only hides the follow button until the profile
        // arrives.
        setFollowView();
        // An empty title at first; setUserInfo calls setTitle again with the real name once data
        // is loaded.
        setTitle("");

        adapter = new MedalAdapter(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.divider_transparent_2));
        rv_medal.addItemDecoration(itemDecoration);
        rv_medal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_medal.setAdapter(adapter);
        // The share icon is hidden for user type 3; every other type can open the share dialog.
        if (userType != 3) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both presenters are created here, after initView has read user_id and userType from the
        // intent, because getUserInfo needs those values.
        favorPresenter = new FavorPresenter(this);
        otherPresenter = new OtherPresenter(this);
        // The true flag makes setUserInfo build the tabs; the event handlers pass false so they
        // refresh only the header.
        otherPresenter.getUserInfo(user_id, userType, true);
    }

    private void setTitle(String title) {

        Log.i("other_info_", "setTitle ================= ");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The built-in collapsing title is turned off; tv_title_toolbar shows the title instead,
        // driven by the scroll offset below.
        collapsingToolbarLayout.setTitleEnabled(false);
        // The listener captures the title given to this call, so it shows whichever name was
        // passed when it was added.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports the offset as zero or negative while collapsing; the
                // absolute value is the distance scrolled up.
                verticalOffset = Math.abs(verticalOffset);
                // The tab strip gets its bottom-line background only when the header is fully
                // collapsed, and plain white at every smaller offset.
                tabLayout.setBackgroundResource(verticalOffset >= appBarLayout.getTotalScrollRange() ? R.drawable.shape_bottom_line_eeeff0 : R.color.white);

                toolbar.setNavigationIcon(null);

                // Fading uses three bands measured in toolbar heights. With a 100 px toolbar:
                // below 100 the bar is clear and untitled, from 100 to 199 it fades in, and from
                // 200 on it is opaque white with the title shown.
                int toolbarHeight = toolbar.getMeasuredHeight();
                ColorDrawable colorDrawable = new ColorDrawable(getColor(R.color.white));
                if (verticalOffset >= 2 * toolbarHeight) {
                    colorDrawable.setAlpha(255);
                    toolbar.setBackgroundDrawable(colorDrawable);
                    tv_title_toolbar.setText(title);
                    tv_title_toolbar.setTextColor(getColor(R.color.gray_0d1633));
                } else if (verticalOffset >= toolbarHeight) {
                    float color_bg_high = 1.5f * toolbarHeight;
                    // The fade divides by 1.5 toolbar heights. Example with a 100 px toolbar at
                    // offset 175: (175 − 100) / 150 × 255 gives alpha 127; at 199 it reaches 168,
                    // then jumps to 255 at 200.
                    colorDrawable.setAlpha((int) (((float) (verticalOffset - toolbarHeight) / color_bg_high) * 255));
                    toolbar.setBackgroundDrawable(colorDrawable);
                } else {
                    toolbar.setBackgroundDrawable(null);
                    tv_title_toolbar.setText("");
                }
            }
        });
    }


    private boolean list_follow_status = true;

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_search, R.id.iv_to_detail, R.id.rl_introduction, R.id.ll_follow_btn})
    public void onClick(View v) {
        // A true result from AntiShake.check for this view id ends the handler before any action
        // runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_follow_btn:
                // Following needs a signed-in user, read from the stored isLogin flag; a user who
                // is not signed in goes to the phone-number login screen.
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    //去登录
                    startActivity(new Intent(this, InputPhoneActivity.class));
                    return;
                }
                if (mDoctorInfo != null) {
                    // The current follow state is passed along with user_id; favorPresenter was
                    // built with this activity as its view, and follow_success is the callback
                    // that updates the screen afterwards.
                    favorPresenter.follow(v, mDoctorInfo.isFollow(), user_id, "");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                if (mDoctorInfo == null) {
                    break;
                }
                // The share card's title and text depend on the user type: 2, 4 or 5, 7, 8, or any
                // other type.
                ShareBean shareBean = new ShareBean();
                if (mDoctorInfo.getUserType() == 2) {
                    shareBean.setTitle(mDoctorInfo.getRealName() + "医生的个人主页");
                    // Text precedence for type 2: areasExpertise, else instruction, else hospital
                    // name or, only if that is empty, department, each followed by a space; the
                    // professional title is appended last in every case.
                    String shareD = "";
                    if (!TextUtils.isEmpty(mDoctorInfo.getAreasExpertise())) {
                        shareD = mDoctorInfo.getAreasExpertise();
                    } else if (!TextUtils.isEmpty(mDoctorInfo.getInstruction())) {
                        shareD = mDoctorInfo.getInstruction();
                    } else {
                        if (!TextUtils.isEmpty(mDoctorInfo.getCustomHospitalName())) {
                            shareD = mDoctorInfo.getCustomHospitalName() + " ";
                        } else if (!TextUtils.isEmpty(mDoctorInfo.getDepartmentName())) {
                            shareD = shareD + mDoctorInfo.getDepartmentName() + " ";
                        }
                    }
                    // Example: no expertise or instruction, hospital "H", title "T" gives "H T";
                    // with expertise "E" and title "T" the result is "ET", with no separator.
                    if (!TextUtils.isEmpty(mDoctorInfo.getTitle())) {
                        shareD = shareD + mDoctorInfo.getTitle();
                    }
                    shareBean.setText(shareD);
                } else if (mDoctorInfo.getUserType() == 4 || mDoctorInfo.getUserType() == 5) {
                    shareBean.setTitle(mDoctorInfo.getRealName() + "机构的个人主页");
                    shareBean.setText(!TextUtils.isEmpty(mDoctorInfo.getOrgInstruction()) ? mDoctorInfo.getOrgInstruction() : "");
                } else if (mDoctorInfo.getUserType() == 7) {
                    shareBean.setTitle(mDoctorInfo.getRealName() + "医学生的个人主页");
                    shareBean.setText(!TextUtils.isEmpty(mDoctorInfo.getInstruction()) ? mDoctorInfo.getInstruction() : "");
                } else if (mDoctorInfo.getUserType() == 8) {
                    // The title suffix adds "CM" only when the real name does not already end with
                    // it, so "XCM" is not extended to "XCMCM".
                    if (!mDoctorInfo.getRealName().endsWith("CM")) {
                        shareBean.setTitle(mDoctorInfo.getRealName() + "CM的个人主页");
                    } else {
                        shareBean.setTitle(mDoctorInfo.getRealName() + "的个人主页");
                    }
                    String shareD = "";
                    // Type 8 reads getAreaExpertise, the singular getter, rather than
                    // getAreasExpertise used for type 2, then falls back to instruction and
                    // appends the title.
                    if (!TextUtils.isEmpty(mDoctorInfo.getAreaExpertise())) {
                        shareD = mDoctorInfo.getAreaExpertise();
                    } else if (!TextUtils.isEmpty(mDoctorInfo.getInstruction())) {
                        shareD = mDoctorInfo.getInstruction();
                    }

                    if (!TextUtils.isEmpty(mDoctorInfo.getTitle())) {
                        shareD = shareD + mDoctorInfo.getTitle();
                    }

                    shareBean.setText(shareD);
                } else {
                    shareBean.setTitle(mDoctorInfo.getRealName() + "的个人主页");
                    shareBean.setText(!TextUtils.isEmpty(mDoctorInfo.getInstruction()) ? mDoctorInfo.getInstruction() : "");
                }
                // The image URL is set to an empty string and the link is built from the user id
                // and user type before the dialog opens; postId is a static field on ShareWxUtils,
                // so it holds this user's id for the share that follows.
                ShareWxUtils.setImgUrl("", shareBean);
                String userId = String.valueOf(mDoctorInfo.getUserId());
                ShareWxUtils.setUrl(98, userId, shareBean, false, mDoctorInfo.getUserType());
                ShareWxUtils.postId = userId;
                new ShareWxUtils(this, 1, shareBean).shareDialog(false);
                break;
            case R.id.iv_search:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                searchIntent.putExtra("whereCome", "search_user");
                searchIntent.putExtra("userId", user_id);
                startActivity(searchIntent);
                break;
            case R.id.iv_to_detail:
                showDoctorInfoDialog();
                break;
            case R.id.rl_introduction:
                showDoctorInfoDialog();
                break;
        }
    }

    private void showDoctorInfoDialog() {
        if (mDoctorInfo == null) {
            return;
        }

        // The sheet opens only when it would have text to show: for type 2 expertise, instruction
        // or a non-empty speciality list; for types 4 and 5 an organisation introduction; for type
        // 7 an instruction; and for any type a non-empty areaExpertise or instruction.
        if ((mDoctorInfo.getUserType() == 2
                && (!TextUtils.isEmpty(mDoctorInfo.getAreasExpertise()) || !TextUtils.isEmpty(mDoctorInfo.getInstruction())
                || (mDoctorInfo.getSpecialityList() != null && mDoctorInfo.getSpecialityList().size() > 0)))
                || ((mDoctorInfo.getUserType() == 4 || mDoctorInfo.getUserType() == 5) && !TextUtils.isEmpty(mDoctorInfo.getOrgInstruction()))
                || (mDoctorInfo.getUserType() == 7 && !TextUtils.isEmpty(mDoctorInfo.getInstruction()))
                || !TextUtils.isEmpty(mDoctorInfo.getAreaExpertise()) || !TextUtils.isEmpty(mDoctorInfo.getInstruction())) {
            // An earlier sheet is dismissed before the field is replaced, so at most one is on
            // screen.
            if (doctorInfoDialog != null) {
                doctorInfoDialog.dismiss();
                doctorInfoDialog = null;
            }
            doctorInfoDialog = new Dialog(this, R.style.BottomDialog);
            View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_doctor_info, null, false);
            doctorInfoDialog.setContentView(dialog_view);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dialog_view.getLayoutParams();
            // The sheet spans the screen width minus 8 px and two thirds of its height; on a 1080
            // × 2340 px display that is 1072 × 1560 px.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels - 8;
            layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
            dialog_view.setLayoutParams(layoutParams);
            // It is anchored to the bottom with the BottomDialog animation; show is called before
            // the text is filled in, and the views update in place.
            doctorInfoDialog.getWindow().setGravity(Gravity.BOTTOM);
            doctorInfoDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            doctorInfoDialog.show();
            ImageView iv_dialog_close = (ImageView) dialog_view.findViewById(R.id.iv_dialog_close);
            LinearLayout ll_speciality = (LinearLayout) dialog_view.findViewById(R.id.ll_speciality);
            LinearLayout ll_areas_expertise = (LinearLayout) dialog_view.findViewById(R.id.ll_areas_expertise);
            LinearLayout ll_instruction = (LinearLayout) dialog_view.findViewById(R.id.ll_instruction);
            FlowLayout fl_speciality = (FlowLayout) dialog_view.findViewById(R.id.fl_speciality);
            TextView tv_areas_expertise = (TextView) dialog_view.findViewById(R.id.tv_areas_expertise);
            TextView tv_instruction = (TextView) dialog_view.findViewById(R.id.tv_instruction);
            // The speciality row is always hidden here.
            ll_speciality.setVisibility(View.GONE);
            // areasExpertise wins over areaExpertise when both are set; with neither, the whole
            // expertise row is hidden.
            if (!TextUtils.isEmpty(mDoctorInfo.getAreasExpertise())) {
                ll_areas_expertise.setVisibility(View.VISIBLE);
                tv_areas_expertise.setText(mDoctorInfo.getAreasExpertise());
            } else if (!TextUtils.isEmpty(mDoctorInfo.getAreaExpertise())) {
                ll_areas_expertise.setVisibility(View.VISIBLE);
                tv_areas_expertise.setText(mDoctorInfo.getAreaExpertise());
            } else {
                ll_areas_expertise.setVisibility(View.GONE);
            }
            // Types 4 and 5 show the organisation introduction; every other type, including 7 and
            // 8, shows instruction, and the row is hidden when the chosen text is empty.
            if (mDoctorInfo.getUserType() == 4 || mDoctorInfo.getUserType() == 5) {
                if (!TextUtils.isEmpty(mDoctorInfo.getOrgInstruction())) {
                    ll_instruction.setVisibility(View.VISIBLE);
                    tv_instruction.setText(mDoctorInfo.getOrgInstruction());
                } else {
                    ll_instruction.setVisibility(View.GONE);
                }
            } else {
                if (mDoctorInfo.getUserType() == 7) {
                    if (!TextUtils.isEmpty(mDoctorInfo.getInstruction())) {
                        ll_instruction.setVisibility(View.VISIBLE);
                        tv_instruction.setText(mDoctorInfo.getInstruction());
                    } else {
                        ll_instruction.setVisibility(View.GONE);
                    }
                } else if (mDoctorInfo.getUserType() == 8) {
                    if (!TextUtils.isEmpty(mDoctorInfo.getInstruction())) {
                        ll_instruction.setVisibility(View.VISIBLE);
                        tv_instruction.setText(mDoctorInfo.getInstruction());
                    } else {
                        ll_instruction.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(mDoctorInfo.getInstruction())) {
                        ll_instruction.setVisibility(View.VISIBLE);
                        tv_instruction.setText(mDoctorInfo.getInstruction());
                    } else {
                        ll_instruction.setVisibility(View.GONE);
                    }
                }
            }

            // Close only dismisses the sheet and keeps the field set; the next open dismisses it
            // again and replaces it.
            iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (doctorInfoDialog != null) {
                        doctorInfoDialog.dismiss();
                    }
                }
            });
        }

    }

    private void addTextView(FlowLayout ll_contain, String title) {
        if (title.length() > 16) {
            title = title.substring(0, 15);
        }
        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextSize(12);
        textView.setTextColor(getColor(R.color.gray_464c5e));
        textView.setBackgroundResource(R.drawable.shape_f5f6f7_r4);
        textView.setPadding(DisplayUtil.dip2px(16), DisplayUtil.dip2px(8), DisplayUtil.dip2px(16), DisplayUtil.dip2px(8));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textParams);

        ViewGroup.MarginLayoutParams layoutParams = textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) textView.getLayoutParams()
                : new ViewGroup.MarginLayoutParams(textView.getLayoutParams());
        layoutParams.setMargins(DisplayUtil.dip2px(4), DisplayUtil.dip2px(4), DisplayUtil.dip2px(4), DisplayUtil.dip2px(4));
        if (textView.getParent() != null) {
            ((ViewGroup) textView.getParent()).removeView(textView);
        }
        ll_contain.addView(textView);

    }

    private void loginIm(int retry) {
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserSig())) {
            startActivity(new Intent(this, InputPhoneActivity.class));
            return;
        }
        TUIUtils.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                gotoMessage();
            }

            @Override
            public void onError(final int code, final String desc) {
                if (6013 == code && retry < 3) {
                    App.getInstance().initTUIKit();
                    loginIm(retry + 1);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(OtherInfoNewActivity.this, InputPhoneActivity.class));
                        }
                    });
                }
            }
        });
    }

    private void gotoMessage() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", String.valueOf(user_id));
        bundle.putString("chatName", !TextUtils.isEmpty(mDoctorInfo.getRealName()) ? mDoctorInfo.getRealName() : mDoctorInfo.getNickName());
        bundle.putBoolean("isTopChat", false);
        Intent intent = new Intent(this, TUIC2CChatActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Moves the pager to the given page; it does nothing before the view is bound.
     */
    public void setCurrentViewPager(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }


    /**
     * False while no profile is loaded, so callers see a user as a patient only once the data says
     * type 3.
     */
    public boolean isPatient() {
        return mDoctorInfo != null && mDoctorInfo.getUserType() == 3;
    }

    /**
     * Builds the page list from scratch, so it is only called on the first load; event refreshes
     * pass refresh = false to keep the existing pages and their state.
     */
    private void initTab() {
        int index = 0;
        mFragments.clear();
        // The first three pages are shared by all user types: home, articles via
        // RecommendFragment, and CoursePatientFragment.
        mFragments.add(0, OtherAllWithEmptyFragment.getInstance("other_info", user_id));
        mFragments.add(1, RecommendFragment.getInstance("other_info", -1, "", 1, user_id, -1));
        mFragments.add(2, CoursePatientFragment.getInstance("other_info", user_id));
        index = 3;
        if (mDoctorInfo != null) {
            // A non-patient gets six pages (with CourseFragment at index 3) and a type 3 user
            // five, matching the lengths of mTitles and mTitles1. For example, a type 3 user's
            // live page sits at index 3 instead of 4.
            if (mDoctorInfo.getUserType() != 3) {
                mFragments.add(index++, CourseFragment.getInstance("other_info", user_id));
                mFragments.add(index++, LiveFragment.getInstance("other_info", -1, "", user_id));
                mFragments.add(index++, BBSFragment.getInstance("other_info", -1, "", user_id, -1, -1, -1));
            } else {
                mFragments.add(index++, LiveFragment.getInstance("other_info", -1, "", user_id));
                mFragments.add(index++, BBSFragment.getInstance("other_info", -1, "", user_id, -1, -1, -1));
            }
        }
        // The tab strip must be bound after the adapter is set, because it reads the page count
        // and titles from the ViewPager.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(select_index);
        // A limit of 6 keeps every page of the largest list alive, so switching tabs does not
        // recreate fragments.
        viewPager.setOffscreenPageLimit(6);

        // Every title is first set to normal, then the starting tab is made bold; setTab's second
        // argument is used directly as a Typeface style, 0 normal and 1 bold.
        for (int i = 0; i < mFragments.size(); i++) {
            setTab(i, 0);
        }
        setTab(select_index, 1);

        // Tab taps and page swipes both go to setTabView; its index check means a tap that also
        // triggers onPageSelected restyles the tabs only once.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //监听ViewPager的滑动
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

    /**
     * The pager adapter serves prebuilt fragments from mFragments instead of creating them in
     * getItem.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Picks mTitles1 for type 3 and mTitles otherwise; "无" is returned only when no
            // profile is loaded, which initTab never allows because it runs only with data.
            return mDoctorInfo != null && mDoctorInfo.getUserType() == 3 ? mTitles1[position] : (mDoctorInfo != null ? mTitles[position] : "无");
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Unbolds the old tab, records the new index and bolds the new tab; a repeat of the same
     * position changes nothing.
     */
    private void setTabView(int position) {
        if (position != select_index) {
            setTab(select_index, 0);
            select_index = position;
            setTab(position, 1);
        }
    }

    private void setTab(int i, int type) {
        // Skipped when the tab strip is not bound; getTitleView is expected to return a view for
        // any index below the page count.
        if (tabLayout != null) {
            TextView textView = tabLayout.getTitleView(i);
            textView.setTypeface(Typeface.defaultFromStyle(type));
        }
    }


    @Override
    public void isFollow(boolean isFollow) {

    }

    @Override
    public void setFollowList(List<FollowRecommendBean> list) {

    }

    @Override
    public void setFollowListError() {

    }

    @Override
    public void setUserInfo(V2DoctorInfo data, boolean refresh) {
        // The new data is stored first because initTab, setFollowView and the click handlers all
        // read mDoctorInfo; a null result leaves the screen unchanged.
        mDoctorInfo = data;
        if (mDoctorInfo != null) {
            if (refresh) {
                initTab();
            }

            // Fans, following and likes counts are formatted by StringUtils.setNumToW before
            // display.
            tv_fen_num.setText(StringUtils.setNumToW(mDoctorInfo.getFansCount()));
            tv_follow_num.setText(StringUtils.setNumToW(mDoctorInfo.getFocusCount()));
            tv_favor_num.setText(StringUtils.setNumToW(mDoctorInfo.getPraiseCount()));
            // Type 3 hides the medal row, department line, follow button and details arrow, and
            // shows a fixed hint as the introduction.
            if (data.getUserType() == 3) {
                rl_medal.setVisibility(View.GONE);
                tv_title_department.setVisibility(View.GONE);
                rv_medal.setVisibility(View.GONE);
                ll_follow_btn.setVisibility(View.GONE);
                iv_to_detail.setVisibility(View.GONE);
                tv_introduction.setText(getString(R.string.intro_hint));
            } else if (data.getUserType() == 7) {
                rl_medal.setVisibility(View.VISIBLE);
                tv_title_department.setVisibility(View.VISIBLE);
                rv_medal.setVisibility(View.GONE);
                ll_follow_btn.setVisibility(View.VISIBLE);
                iv_to_detail.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mDoctorInfo.getMajor())) {
                    tv_title_department.setVisibility(View.GONE);
                } else {
                    tv_title_department.setVisibility(View.VISIBLE);
                    tv_title_department.setText(mDoctorInfo.getMajor());
                }
                if (!TextUtils.isEmpty(mDoctorInfo.getInstruction())) {
                    tv_introduction.setText(mDoctorInfo.getInstruction());
                } else {
                    tv_introduction.setText("该用户暂未编写个人简介");
                }

                // setNumToW_3 splits the influence score into a number part and a unit part, shown
                // in two separate text views.
                NumberBean numberBean = StringUtils.setNumToW_3(mDoctorInfo.getInfluence());
                tv_influence_num.setText(numberBean.getNum());
                tv_influence_unit.setText(numberBean.getUnit());
            } else {
                // Types 4 and 5 show the organisation introduction and set the follow button from
                // isFollow: the 30be9e background, the follow text and the icon when not followed,
                // and the cfd1d9 background when followed.
                if (data.getUserType() == 4 || data.getUserType() == 5) {
                    rl_medal.setVisibility(View.VISIBLE);
                    tv_title_department.setVisibility(View.GONE);
                    rv_medal.setVisibility(View.GONE);
                    ll_follow_btn.setVisibility(View.VISIBLE);
                    ll_follow_btn.setBackgroundResource(!mDoctorInfo.isFollow() ? R.drawable.shape_30be9e_r6 : R.drawable.shape_cfd1d9_r6);
                    tv_follow_btn.setText(!mDoctorInfo.isFollow() ? "关注" : "已关注");
                    iv_follow_btn.setVisibility(!mDoctorInfo.isFollow() ? View.VISIBLE : View.GONE);
                    iv_to_detail.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mDoctorInfo.getOrgInstruction())) {
                        tv_introduction.setText(mDoctorInfo.getOrgInstruction());
                    } else {
                        tv_introduction.setText("该用户暂未编写机构简介");
                    }
                    NumberBean numberBean = StringUtils.setNumToW_3(mDoctorInfo.getInfluence());
                    tv_influence_num.setText(numberBean.getNum());
                    tv_influence_unit.setText(numberBean.getUnit());

                } else if (data.getUserType() == 2 || data.getUserType() == 8) {
                    rl_medal.setVisibility(View.VISIBLE);
                    tv_title_department.setVisibility(View.VISIBLE);
                    rv_medal.setVisibility(View.VISIBLE);
                    ll_follow_btn.setVisibility(View.VISIBLE);
                    ll_follow_btn.setBackgroundResource(!mDoctorInfo.isFollow() ? R.drawable.shape_30be9e_r6 : R.drawable.shape_cfd1d9_r6);
                    tv_follow_btn.setText(!mDoctorInfo.isFollow() ? "关注" : "已关注");
                    iv_follow_btn.setVisibility(!mDoctorInfo.isFollow() ? View.VISIBLE : View.GONE);
                    iv_to_detail.setVisibility(View.VISIBLE);
                    String hos = "";
                    // For type 8 the department line is the hospital name plus the description of
                    // the first verified identity whose type is 8, joined by two spaces; this loop
                    // expects getVerifiedIdentity to return a list.
                    if (data.getUserType() != 2) {
                        if (!TextUtils.isEmpty(mDoctorInfo.getHospitalName())) {
                            hos = mDoctorInfo.getHospitalName();
                        }
                        for (int i = 0; i < mDoctorInfo.getVerifiedIdentity().size(); i++) {
                            if (mDoctorInfo.getVerifiedIdentity().get(i).getUserType() == 8) {
                                hos = (hos + "  " + mDoctorInfo.getVerifiedIdentity().get(i).getDesc());
                                break;
                            }
                        }
                    } else {
                        // For type 2 the line joins custom hospital, department and title with
                        // single spaces: "H", "D", "T" gives "H D T".
                        if (!TextUtils.isEmpty(mDoctorInfo.getCustomHospitalName())) {
                            hos = mDoctorInfo.getCustomHospitalName();
                        }
                        if (!TextUtils.isEmpty(mDoctorInfo.getDepartmentName())) {
                            hos = hos + " " + mDoctorInfo.getDepartmentName();
                        }
                        if (!TextUtils.isEmpty(mDoctorInfo.getTitle())) {
                            hos = hos + " " + mDoctorInfo.getTitle();
                        }
                    }


                    // An empty result hides the department line instead of showing a blank row.
                    if (TextUtils.isEmpty(hos)) {
                        tv_title_department.setVisibility(View.GONE);
                    } else {
                        tv_title_department.setVisibility(View.VISIBLE);
                        tv_title_department.setText(hos);
                    }

                    // The medal list is shown and handed to the adapter only when it has at least
                    // one mark.
                    if (mDoctorInfo.getCertificationMarkList() != null && mDoctorInfo.getCertificationMarkList().size() > 0) {
                        rv_medal.setVisibility(View.VISIBLE);
                        adapter.setList(mDoctorInfo.getCertificationMarkList());
                    } else {
                        rv_medal.setVisibility(View.GONE);
                    }

                    NumberBean numberBean = StringUtils.setNumToW_3(mDoctorInfo.getInfluence());
                    tv_influence_num.setText(numberBean.getNum());
                    tv_influence_unit.setText(numberBean.getUnit());

                    // The introduction prefers areasExpertise, then areaExpertise, then
                    // instruction, then a placeholder.
                    if (!TextUtils.isEmpty(mDoctorInfo.getAreasExpertise())) {
                        tv_introduction.setText(mDoctorInfo.getAreasExpertise());
                    } else if (!TextUtils.isEmpty(mDoctorInfo.getAreaExpertise())) {
                        tv_introduction.setText(mDoctorInfo.getAreaExpertise());
                    } else if (!TextUtils.isEmpty(mDoctorInfo.getInstruction())) {
                        tv_introduction.setText(mDoctorInfo.getInstruction());
                    } else {
                        tv_introduction.setText("该用户暂未编写个人简介");
                    }
                }
            }
            // The avatar is drawn as a circle, with the default head icon used as the placeholder
            // and on error.
            AppImageLoader.CircleImage(mDoctorInfo.getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, iv_icon);
            // The real name is used when present, otherwise the nickname; the same choice feeds
            // the header name and the collapsed toolbar title.
            String realName = !TextUtils.isEmpty(mDoctorInfo.getRealName()) ? mDoctorInfo.getRealName() : mDoctorInfo.getNickName();
            tv_name.setText(realName);
            setTitle(getString(R.string.home_who, realName));
            // setFollowView runs last, so its own-profile and type 6 checks decide the follow
            // button's final visibility and look over the branches above.
            setFollowView();
        }
    }


    @Override
    public void favor_success() {

    }

    @Override
    public void follow_success() {
        // The event starts with the negated intent flag; when a profile is loaded, the real new
        // state and user id overwrite it before it is posted.
        V2EventFollow v2EventFollow = new V2EventFollow(!list_follow_status);
        if (mDoctorInfo != null) {
            // The local state is flipped without a re-fetch; the toast and the button both read
            // the flipped value.
            mDoctorInfo.setFollow(!mDoctorInfo.isFollow());
            ToastUtils.show(mDoctorInfo.isFollow() ? R.string.follow_success : R.string.follow_cancel);
            setFollowView();
            v2EventFollow.setFollow_status(mDoctorInfo.isFollow());
            v2EventFollow.setUserId(user_id);
        }
        // Posted even when no profile is loaded; this screen's own onEventFollow also receives it
        // and re-fetches the profile.
        EventBus.getDefault().post(v2EventFollow);
    }

    private void setFollowView() {
        if (mDoctorInfo != null) {
            // The button is hidden on the signed-in user's own profile, matched against the stored
            // user_id, and for user type 6.
            if (user_id == SPUtils.getInstance().getLong("user_id", 0L)) {
                ll_follow_btn.setVisibility(View.GONE);
            } else {
                if (mDoctorInfo.getUserType() == 6) {
                    ll_follow_btn.setVisibility(View.GONE);
                } else {
                    ll_follow_btn.setVisibility(View.VISIBLE);
                    // Followed users get the cfd1d9 background and followed text with no icon;
                    // not-followed users get the 30be9e background, the follow text and the icon.
                    ll_follow_btn.setBackgroundResource(mDoctorInfo.isFollow() ? R.drawable.shape_cfd1d9_r6 : R.drawable.shape_30be9e_r6);
                    tv_follow_btn.setText(mDoctorInfo.isFollow() ? "已关注" : "关注");
                    iv_follow_btn.setVisibility(!mDoctorInfo.isFollow() ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            // With no profile yet, the button stays hidden so a follow cannot start without data.
            ll_follow_btn.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // Closes the screen directly through finish.
        finish();
    }


    /**
     * A favor change elsewhere can change the like count, so the profile is re-fetched; false
     * keeps the existing tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor v2EventFavor) {
        otherPresenter.getUserInfo(user_id, userType, false);
    }

    /**
     * Also fires after this screen's own follow_success; the re-fetch replaces the locally flipped
     * state with the server's values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow v2EventFollow) {
        otherPresenter.getUserInfo(user_id, userType, false);
    }
}
