/*
 * Requests a verification code for the phone number passed in the "phone" extra and hands the code
 * the user types on to ForgetPassActivity. initData creates a LoginPresenter and asks it for a
 * code of type "forgetPassword". The presenter answers through getCode, which starts or stops the
 * countdown on bt_getcode. Tapping bt_getcode repeats the request. When the pin view reports
 * entered data, the countdown stops and ForgetPassActivity opens with the phone and code. The back
 * button, system back and onDestroy each stop the countdown, and most other IView callbacks do
 * nothing here.
 */
package com.org.lewenhealthy.module.login.forget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.module.login.LoginContract;
import com.org.lewenhealthy.module.login.LoginPresenter;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.Pinview;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.org.lewenhealthy.views.yanzhengma.CountDownButton;

public class ForgetCodeActivity extends BaseActivity implements LoginContract.IView {

    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_2)
    TextView tv_title_2;
    @BindView(R.id.pin_view)
    Pinview pin_view;
    @BindView(R.id.bt_getcode)
    CountDownButton bt_getcode;

    /**
     * Created in initData; the bt_getcode click path calls it, so it must exist before that button
     * can be used.
     */
    private LoginPresenter presenter;
    /**
     * Read from the launching intent in initView and reused for every code request and for the
     * extra passed to ForgetPassActivity; if the extra is absent it stays null.
     */
    private String phone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_code;
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this).statusBarColor(R.color.gray_f8).init();
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initView() {
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        phone = getIntent().getStringExtra("phone");
        tv_title.setText(R.string.forget_pass_title);
        tv_title_2.setText(R.string.get_code_tip_2);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new LoginPresenter(this, this);
        // Shows the in-progress label until the presenter's getCode callback starts or stops the
        // countdown.
        bt_getcode.setText(R.string.get_code_ing);
        presenter.getCode(phone, "forgetPassword");
    }

    @OnClick({R.id.iv_back, R.id.bt_getcode})
    public void onClick(View view) {
        // When AntiShake.check reports true for this view id, the tap is dropped, so a quick
        // double tap cannot send two code requests.
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                // The null check covers the case where unbind has already set bt_getcode to null.
                if (bt_getcode != null) {
                    bt_getcode.stopCountDown();
                }
                finish();
                break;

            case R.id.bt_getcode:
                // Same two steps as initData, so a resend shows the in-progress label again until
                // the presenter responds.
                bt_getcode.setText(R.string.get_code_ing);
                presenter.getCode(phone, "forgetPassword");
                break;
        }
    }


    @Override
    protected void initListener() {

        pin_view.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {
                // The value is read before clearValue, so the code handed to the next screen
                // survives the clear and the pin view is empty if the user comes back.
                String code = pinview.getValue();
                if (!TextUtils.isEmpty(code)) {
                    pin_view.clearValue();
                }
                // Stops the countdown before leaving, because this screen stays on the back stack
                // and its timer would otherwise keep running.
                if (bt_getcode != null) {
                    bt_getcode.stopCountDown();
                }
                Intent intent = new Intent(ForgetCodeActivity.this, ForgetPassActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                startActivity(intent);
            }

            @Override
            public void onDataNoEntered() {

            }
        });
    }

    @Override
    public void verify(boolean has_bing) {

    }

    @Override
    public void getCode(Boolean isSuccess, String msg) {
        // isSuccess is unboxed here, so the presenter must pass a non-null value; true starts the
        // resend countdown and false stops it so the button can be tapped again.
        if (isSuccess) {
            bt_getcode.startCountDown();
        } else {
            bt_getcode.stopCountDown();
        }
    }

    @Override
    public void hasPassword(boolean has_pass) {

    }

    @Override
    public void bindMobile(V2LoginBean v2LoginBean) {

    }

    @Override
    public void getByMobile(UserInfoBean value1) {

    }

    @Override
    public void loginCallBack(V2LoginBean value2, String last_login_type) {

    }

    @Override
    public void loginError() {

    }

    @Override
    public void logout(boolean value) {

    }

    @Override
    public void forgetPassCallBack() {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and the countdown is stopped afterwards; the null check
        // guards against fields already cleared by unbind.
        super.onBackPressed();
        if (bt_getcode != null) {
            bt_getcode.stopCountDown();
        }
    }

    @Override
    public void register(String verify_code) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer on destroy as well, for exits that do not go through the back button or
        // onBackPressed.
        if (bt_getcode != null) {
            bt_getcode.stopCountDown();
        }
    }

}
