/*
 * Shows the brief tab of one course: its price, title and subtitle, an HTML description in a
 * WebView, a list of teachers and a two-column grid of related courses. initViewAndListener sets
 * up the lists, and initData configures the WebView and then asks CoursePresenter for the course
 * and the related list. Those results come back through setCourseDetail and setLikeCourseList.
 * mCourseInfo holds the last course received and gates the collect and share buttons. Follow
 * requests go out from here over OkGo and are announced on EventBus, and this fragment's own
 * subscribers then update the teacher rows and the collect icon.
 */
package com.org.lewenhealthy.module.home.course;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.V2EventFavorCourse;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.adapter.CourseDetailDoctorAdapter;
import com.org.lewenhealthy.module.adapter.CourseLikeAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.module.webview.MyJavascriptInterface;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseBriefFragment extends BaseFragment implements CourseContract.IView {
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_info)
    WebView tv_info;

    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_like_course)
    LinearLayout ll_like_course;

    @BindView(R.id.rv_teacher)
    RecyclerView rv_teacher;
    @BindView(R.id.rv_like_course)
    RecyclerView rv_like_course;

    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    /**
     * Player view and its callback while a WebView video is full screen; both are null otherwise,
     * and closeVideo resets them.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;
    private WebSettings settings;
    private CoursePresenter coursePresenter;
    /**
     * Course id sent to the presenter and compared against EventBus events; it stays zero if the
     * fragment was built without getInstance and has no arguments.
     */
    private long postId;
    private LinearLayoutManager doctorLayoutManager, courseLayoutManager;
    private CourseDetailDoctorAdapter doctorAdapter;
    private CourseLikeAdapter courseAdapter;
    /**
     * Last course passed to setCourseDetail; it is null until that call, or if the presenter
     * passed null, and collect and share do nothing while it is null.
     */
    private V2CourseInfo mCourseInfo;

    /**
     * The id goes both on the field and into the arguments, so a fragment the system recreates,
     * whose field is back to zero, still finds it in initViewAndListener.
     */
    public static CourseBriefFragment getInstance(long postId) {
        CourseBriefFragment fragment = new CourseBriefFragment();
        fragment.postId = postId;
        Bundle args = new Bundle();
        args.putLong("postId", postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_brief;
    }

    @Override
    protected void initViewAndListener() {
        // The values from getInstance are read back from the arguments, which Android keeps
        // when it recreates the fragment.
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent.
            postId = getArguments().getLong("postId", postId);
        }
        // Created only once, so a repeated call keeps the presenter that earlier requests report
        // to.
        if (coursePresenter == null) {
            coursePresenter = new CoursePresenter(this, getContext());
        }
        // Both adapters start empty; setCourseDetail and setLikeCourseList fill them later.
        doctorAdapter = new CourseDetailDoctorAdapter(null);
        courseAdapter = new CourseLikeAdapter(getContext(), null);
        doctorLayoutManager = new LinearLayoutManager(getContext());
        // Two columns for related courses; the field is typed LinearLayoutManager, which
        // GridLayoutManager extends.
        courseLayoutManager = new GridLayoutManager(getContext(), 2);
        rv_teacher.setLayoutManager(doctorLayoutManager);
        rv_teacher.setAdapter(doctorAdapter);

        rv_like_course.setLayoutManager(courseLayoutManager);
        rv_like_course.setAdapter(courseAdapter);

        // Only these two child ids produce callbacks: the whole row opens the teacher's profile,
        // and the follow icon toggles following.
        doctorAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_follow);
        doctorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // When AntiShake.check returns true for this view id, the tap is dropped.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                V2DoctorInfo info = doctorAdapter.getData().get(position);
                switch (view.getId()) {
                    // 关注
                    case R.id.iv_follow: {
                        // 登录
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            // A user who is not logged in sends no follow request; the phone login
                            // screen opens instead.
                            mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                        } else {
                            follow(view, info);
                        }
                    }
                    break;
                    // 点击条目
                    case R.id.ll_item: {
                        // Only rows whose user type passes CommonFun.checkUserType open a profile;
                        // null rows and other types ignore the tap.
                        if (info != null && CommonFun.checkUserType(info.getUserType())) {
                            Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                            intent.putExtra("select_index", 0);
                            intent.putExtra("user_id", info.getUserId());
                            intent.putExtra("user_type", info.getUserType());
                            startActivity(intent);
                        }
                    }
                    break;
                }
            }
        });

        courseAdapter.addChildClickViewIds(R.id.ll_item);
        courseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                V2CourseInfo info = courseAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_item: {
                        // 登录
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            // Same login gate as the follow button: a guest sees the login screen,
                            // not the course.
                            mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                        } else {
                            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                            // The related course id is held as a string and must parse as a long,
                            // or Long.parseLong throws NumberFormatException here.
                            intent.putExtra("postId", Long.parseLong(info.getid()));
                            startActivity(intent);
                        }
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // initSetting must run first so the WebView is configured and its clients are installed
        // before setCourseDetail loads the description into it.
        initSetting();

        getData();
    }

    private void getData() {
        // Two independent requests whose results arrive separately through setCourseDetail and
        // setLikeCourseList, in whatever order the presenter delivers them.
        coursePresenter.getCourseDetail(postId);
        coursePresenter.getLikeCourseList(postId);
    }

    @OnClick({R.id.ll_collect, R.id.ll_share})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //收藏
            case R.id.ll_collect: {
                // Ignored until setCourseDetail has stored a course, because the current collect
                // state from mCourseInfo is passed along with the id.
                if (null != coursePresenter && mCourseInfo != null) {
                    coursePresenter.collect(view, postId, mCourseInfo.getIsCollect());
                }
            }
            break;
            //分享
            case R.id.ll_share: {
                // Sharing needs a login, and a loaded course for the title and subtitle; without a
                // course nothing happens.
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(getContext(), InputPhoneActivity.class));
                } else if (mCourseInfo != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(mCourseInfo.getTitle());
                    shareBean.setText(mCourseInfo.getSubTitle());
                    shareBean.setMipmap_url(true);
                    ShareWxUtils.setUrl(-3, String.valueOf(postId), shareBean);
                    // ShareWxUtils.setUrl and the static postId are both set before the share
                    // dialog is created and shown.
                    ShareWxUtils.postId = String.valueOf(postId);
                    new ShareWxUtils(getContext(), 1, shareBean).shareDialog(false);
                }
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavorCourse(V2EventFavorCourse eventFavorCourse) {
        // Events with no course id or a non-positive one are ignored, and so is any event that
        // arrives before the course has loaded.
        if (mCourseInfo == null || eventFavorCourse == null || eventFavorCourse.getCourseId() <= 0) {
            return;
        }
        // Only the shown course reacts: with postId 42, an event whose getCourseId() is 42 updates
        // the icon and an event for 43 is ignored.
        if (postId == eventFavorCourse.getCourseId()) {
            // mCourseInfo changes along with the icon, so the next collect click sends the new
            // state.
            mCourseInfo.setIsCollect(eventFavorCourse.isPraise());
            iv_collect.setImageResource(mCourseInfo.getIsCollect() ? R.mipmap.btn_mine_collect_full : R.mipmap.btn_mine_collect);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow follow) {
        if (doctorAdapter != null && follow != null) {
            // Every row with that user id is updated, not only the first. notifyItemChanged passes
            // the "notify" payload to the adapter for that row.
            for (int i = 0; i < doctorAdapter.getData().size(); i++) {
                if (doctorAdapter.getData().get(i).getUserId() == follow.getUserId()) {
                    doctorAdapter.getData().get(i).setFollow(follow.isFollow_status());
                    doctorAdapter.notifyItemChanged(i, "notify");
                }
            }
        }
    }

    @Override
    public void setCourseDetail(V2CourseInfo datas) {
        // Stored even when null, which keeps collect and share disabled until a non-null course
        // arrives.
        mCourseInfo = datas;
        if (null != datas) {
            // Positive prices are cut to two decimals, not rounded, so 19.999 shows as "¥ 19.99";
            // zero or less shows 免费.
            if (datas.getPrice().doubleValue() > 0) {
                tv_price.setText("¥ " + datas.getPrice().setScale(2, RoundingMode.DOWN));
            } else {
                tv_price.setText("免费");
            }
            tv_title.setText(datas.getTitle());
            tv_sub_title.setText(datas.getSubTitle());
            if (!TextUtils.isEmpty(datas.getContent())) {
                ll_info.setVisibility(View.VISIBLE);
                // With a null base URL the page reports about:blank, which onPageFinished checks.
                // Each <img and <video tag gets a width cap, so <img src=a> becomes <img
                // style="max-width:100%;height:auto" src=a>. Videos also get
                // controlsList="nodownload". This is a case-sensitive replace, so tags written in
                // upper case are left as they are.
                tv_info.loadDataWithBaseURL(null, datas.getContent().replace("<img", "<img style=\"max-width:100%;height:auto\"")
                        .replace("<video", "<video controlsList=\"nodownload\" style=\"max-width:100%;height:auto\""), "text/html", "utf-8", null);
            } else {
                ll_info.setVisibility(View.GONE);
            }
            // A null or empty teacher list hides the section and leaves the adapter's earlier rows
            // in place.
            if (null != datas.getTeacherVoList() && datas.getTeacherVoList().size() > 0) {
                ll_teacher.setVisibility(View.VISIBLE);
                doctorAdapter.setList(datas.getTeacherVoList());
            } else {
                ll_teacher.setVisibility(View.GONE);
            }
            mCourseInfo.setIsCollect(datas.getIsCollect());
            // The filled icon means collected and the outline icon means not collected;
            // onEventFavorCourse uses the same choice.
            iv_collect.setImageResource(mCourseInfo.getIsCollect() ? R.mipmap.btn_mine_collect_full : R.mipmap.btn_mine_collect);
        }
    }

    @Override
    public void setLikeCourseList(List<V2CourseInfo> datas) {
        // A null or empty list hides the whole section and keeps the adapter's previous items.
        if (null != datas && datas.size() > 0) {
            ll_like_course.setVisibility(View.VISIBLE);
            courseAdapter.setList(datas);
        } else {
            ll_like_course.setVisibility(View.GONE);
        }
    }

    /**
     * The button's tag works as an in-flight flag: "1" while a request runs, so further taps
     * return early, and "2" once either callback has run. The branch depends on the current
     * isFollow. Only a successful request flips the flag locally and posts a V2EventFollow, which
     * onEventFollow here uses to update every matching row.
     */
    public void follow(final View btn, final V2DoctorInfo doctorInfo) {
        if ("1".equals(btn.getTag())) {  //检验当前请求是否完成，1未完成，2已完成
            return;
        }
        btn.setTag("1");   //修改 tag值 ，防止button连续点击
        if (doctorInfo.isFollow()) {
            // The unfollow URL is the constant with the user id appended; the follow URL below is
            // built the same way.
            OkGoUtils.post(null, GlobalConstants.FOLLOW_CANCEL_2 + doctorInfo.getUserId(), null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    btn.setTag("2");   //修改 tag值 ，防止button连续点击
                    // Flipped only after the server accepted the request, so a failure leaves the
                    // row unchanged.
                    doctorInfo.setFollow(!doctorInfo.isFollow());
                    ToastUtils.show(R.string.follow_cancel);
                    V2EventFollow follow = new V2EventFollow(true);
                    follow.setFollow_status(doctorInfo.isFollow());
                    follow.setUserId(doctorInfo.getUserId());
                    EventBus.getDefault().post(follow);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    btn.setTag("2");   //修改 tag值 ，防止button连续点击
                    // Error toasts appear only for a logged-in user; for a guest the error is
                    // silent.
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                }
            });
        } else {
            OkGoUtils.post(null, GlobalConstants.FOLLOW_2 + doctorInfo.getUserId(), null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    btn.setTag("2");   //修改 tag值 ，防止button连续点击
                    doctorInfo.setFollow(!doctorInfo.isFollow());
                    ToastUtils.show(R.string.follow_success);
                    V2EventFollow follow = new V2EventFollow(true);
                    follow.setFollow_status(doctorInfo.isFollow());
                    follow.setUserId(doctorInfo.getUserId());
                    EventBus.getDefault().post(follow);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    btn.setTag("2");   //修改 tag值 ，防止button连续点击
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                        // A failed follow by a logged-in user also posts EventDeleteBean(true);
                        // the unfollow branch does not.
                        EventBus.getDefault().post(new EventDeleteBean(true));
                    }
                }
            });
        }
    }

    /**
     * 设置
     */
    private void initSetting() {
        // JS支持
        settings = tv_info.getSettings();
        // Script-driven windows, JavaScript and multiple windows are turned on together.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        // 是否可以缩放
        settings.setSupportZoom(false);
        // 设置出现缩放工具
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultFontSize(18);
        // Network images are blocked during loading and unblocked in onPageFinished, so the text
        // lays out first; setLoadsImagesAutomatically below does not lift this block.
        settings.setBlockNetworkImage(true);

        settings.setLoadWithOverviewMode(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setNeedInitialFocus(false);

        // LOAD_NO_CACHE fetches resources from the network every time instead of from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // 设置JS等等 和 脚本允许打开新窗口、设置图片网络加载
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 支持找图片
        tv_info.addJavascriptInterface(new MyJavascriptInterface(getContext(), tv_info), "injectedObject");
        // 负责WebView中的会影响html页面的事件，例如加载页面，截获按键，页面加载错误等等。
        tv_info.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //完成加载
                settings.setBlockNetworkImage(false);
                // The inline description finishes as about:blank, and only then are click handlers
                // attached. An image tap calls injectedObject.openImageUrl with its src, and a
                // link tap calls openCACAFileUrl with its href.
                if ("about:blank".equalsIgnoreCase(url)) {
                    tv_info.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.injectedObject.openImageUrl(this.src);      }  }})()");
                    tv_info.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('a'); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.injectedObject.openCACAFileUrl(this.href);      }  }})()");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Both overloads lead to openOutside: this one takes the request object, and the
                // one below takes the URL as a string.
                return openOutside(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutside(Uri.parse(url));
            }

            /** A tapped link opens in the browser, never in this view that carries injectedObject. */
            private boolean openOutside(Uri uri) {
                try {
                    // A failure to start an activity, for example when no app handles the URI, is
                    // swallowed; either way the WebView itself does not load the URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A toast appears only when the device has no connection; other load errors stay
                // silent.
                super.onReceivedError(view, request, error);
                if (!NetworkUtils.isConnected()) {
                    showToast(getString(R.string.net_error_tip));
                }
            }
        });

        tv_info.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once and no dialog is shown, so the page script
                // continues right away.
                result.confirm();
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // A show request while a video is already full screen only releases the old
                // callback; the new view is not displayed.
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                } else {
                    // 设置全屏
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // The ancestor five levels above the WebView is hidden, and the player is
                    // inserted at index 0 of that ancestor's parent at full size; closeVideo
                    // undoes this. The depth has to match how tv_info is nested in the layout.
                    ViewGroup parent = ((ViewGroup) tv_info.getParent().getParent().getParent().getParent().getParent());
                    parent.setVisibility(View.GONE);
                    ((ViewGroup) parent.getParent()).addView(view, 0, new ViewGroup.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.MATCH_PARENT)));
                    mCustomView = view;
                    mCustomViewCallback = callback;
                    // 设置全屏的横屏
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }

            @Override
            public void onHideCustomView() {
                // The video is closed first, and then the activity returns to portrait.
                super.onHideCustomView();
                closeVideo();
                // 退出全屏
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // 禁止焦点
        tv_info.setFocusable(false);
    }

    private void closeVideo() {
        // Does nothing when no video is full screen, so repeated calls are harmless.
        if (mCustomView != null) {
            if (mCustomViewCallback != null) {
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }
            // 移除全屏
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The player is removed only if it is still attached, and the hidden ancestor is made
            // visible again.
            if (mCustomView.getParent() != null) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                if (tv_info.getParent().getParent() != null) {
                    ((ViewGroup) tv_info.getParent().getParent().getParent().getParent().getParent()).setVisibility(View.VISIBLE);
                }
            }
            // Cleared so the next onShowCustomView starts from a clean state.
            mCustomView = null;
        }
    }
}
