/*
 * Shows the doctors linked to the current user, with pull-to-refresh and a per-row button that
 * opens a one-to-one chat. initData creates a MinePresenter with this activity as both view and
 * context, and requests the list. The reply arrives in getMyDoctor or getUserInfoError, each of
 * which stops the refresh spinner and fills the list or shows an empty or error page. The chat
 * button needs the app login flag and then an IM session; loginIm creates that session, with
 * limited retries, before gotoMessage opens the chat. The remaining view callbacks are empty
 * because this screen requests nothing else.
 */
package com.org.lewenhealthy.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Progress;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.V2AppletBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2MeetingInfo;
import com.org.lewenhealthy.model.V2MyDoctorInfo;
import com.org.lewenhealthy.model.V2MyDoctorInfoBean;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.module.adapter.MyDoctorAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.main.bean.SelectOrderBean;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.module.message.util.UserInfo;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

public class MyDoctorActivity extends BaseActivity implements MineContract.IView {
    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;

    private MyDoctorAdapter doctorAdapter;
    private MinePresenter minePresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_doctor;
    }

    @Override
    protected void initView() {
        // The adapter starts with no data; rows arrive only through getMyDoctor.
        doctorAdapter = new MyDoctorAdapter(null);
        rv_doctor.setLayoutManager(new LinearLayoutManager(MyDoctorActivity.this));
        rv_doctor.setAdapter(doctorAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        minePresenter = new MinePresenter(this, this);
        // The loading placeholder is shown before the request so the list is never blank while
        // waiting.
        EmptyListUtils.setAdapterLoading(doctorAdapter, "");
        minePresenter.getMyDoctor();
    }

    @Override
    protected void initListener() {
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only triggers a request when the stored isLogin flag is true.
                if (SPUtils.getInstance().getBoolean("isLogin")) {
                    minePresenter.getMyDoctor();
                }
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        // The chat icon must be registered as a child click view, or the listener below never
        // fires for it.
        doctorAdapter.addChildClickViewIds(R.id.iv_to_im);
        doctorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // AntiShake.check returns true for a repeated tap on the same view id, and such
                // taps are ignored.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // The row is read from the adapter's current data using the clicked position.
                V2MyDoctorInfo doctorBean = doctorAdapter.getData().get(position);
                if (view.getId() == R.id.iv_to_im) {
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(MyDoctorActivity.this, InputPhoneActivity.class));
                        return;
                    }
                    // Chat opens directly only when the IM reports a logged-in session with a
                    // login user. Every other case starts loginIm with retry count 0.
                    if (TUILogin.isUserLogined()) {
                        if (TUILogin.getLoginUser() != null) {
                            gotoMessage(doctorBean);
                        } else {
                            loginIm(doctorBean, 0);
                        }
                    } else {
                        loginIm(doctorBean, 0);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // The same tap filter as the list is applied to the back button.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getMyDoctor(V2MyDoctorInfoBean doctorBeans) {
        // The spinner is null-checked because this runs from a network callback.
        if (sl_pull != null) {
            sl_pull.setRefreshing(false);
        }
        // Non-empty records replace the list. A null bean, null records or an empty list all clear
        // the list and show the empty page with its message.
        if (doctorBeans != null && doctorBeans.getRecords() != null && doctorBeans.getRecords().size() > 0) {
            doctorAdapter.setList(doctorBeans.getRecords());
        } else {
            doctorAdapter.setList(null);
            EmptyListUtils.setAdapterEmpty(doctorAdapter, "您还没有申请过医生呢", 5);
        }
    }

    @Override
    public void getUserInfoError() {
        if (sl_pull != null) {
            sl_pull.setRefreshing(false);
        }
        doctorAdapter.setList(null);
        // Tapping the error page shows the loading state again and repeats the request.
        EmptyListUtils.setAdapterError(doctorAdapter, "").setOnClickListener(v -> {
            EmptyListUtils.setAdapterLoading(doctorAdapter, "");
            minePresenter.getMyDoctor();
        });
    }

    @Override
    public void setUserInfo(V2DoctorInfo mineBean) {

    }

    @Override
    public void loginOutCallBack(String message) {

    }

    @Override
    public void loginOffCallBack(String message) {

    }

    @Override
    public void version_update(Version2Bean versionBean, boolean popup, boolean isUpgrade) {
    }


    @Override
    public void downloadError() {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }

    @Override
    public void showApplet(V2AppletBean bean) {

    }

    @Override
    public void setMeetingDetail(V2MeetingInfo datas, String url) {

    }

    @Override
    public void setSurveyUrl(String url) {

    }

    @Override
    public void setServiceCode(boolean b, String msg) {

    }

    @Override
    public void setAssessmentData(String title, String url, String patientCaseId) {

    }

    @Override
    public void setSelectOrder(SelectOrderBean userSig) {

    }

    /**
     * 登陆腾讯im,登陆成功后会跳转im
     */
    private void loginIm(V2MyDoctorInfo doctorInfo, int retry) {
        // Without a stored user signature there is no IM login attempt; the user is sent to the
        // phone-number screen.
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserSig())) {
            startActivity(new Intent(this, InputPhoneActivity.class));
            return;
        }
        TUIUtils.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new V2TIMCallback() {
            @Override
            public void onError(final int code, final String desc) {
                // Error code 6013 reinitializes the chat kit and retries while retry is below 3.
                // Calls with retry 0, 1 and 2 recurse, so there are at most four attempts before
                // the login screen is opened.
                if (6013 == code && retry < 3) {
                    App.getInstance().initTUIKit();
                    loginIm(doctorInfo, retry + 1);
                } else {
                    // The login screen is started through runOnUiThread because this callback
                    // comes from the IM SDK.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(MyDoctorActivity.this, InputPhoneActivity.class));
                        }
                    });
                }
            }

            @Override
            public void onSuccess() {
                gotoMessage(doctorInfo);
            }
        });
    }

    private void gotoMessage(V2MyDoctorInfo doctorInfo) {
        if (doctorInfo != null) {
            Bundle bundle = new Bundle();
            // chatId is the doctor id as text. chatName falls back to that id, so doctorId 1001
            // with an empty realName gives the name "1001".
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", String.valueOf(doctorInfo.getDoctorId()));// 会话ID
            bundle.putString("chatName", !TextUtils.isEmpty(doctorInfo.getRealName()) ? doctorInfo.getRealName() : String.valueOf(doctorInfo.getDoctorId()));
            bundle.putBoolean("isTopChat", false);
            Intent intent = new Intent(MyDoctorActivity.this, TUIC2CChatActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }
}
