/*
 * Final step of the password reset: takes the phone and code from the intent, accepts a new
 * password of 8 to 10 characters and sends it with forgotPass. In forgetPassCallBack, if the
 * stored isLogin flag is true, it finishes the phone-entry screens that are still open and then
 * itself. Otherwise it logs in with the new password, and loginCallBack stores preference values
 * and calls CommonFun.loginIM. The text watcher and the eye checkbox share eye_open to choose how
 * the typed text is sized and spaced. The "where" extra equal to "bind_mobile_login" changes the
 * subtitle and what the back button does.
 */
package com.org.lewenhealthy.module.login.forget;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.module.login.LoginContract;
import com.org.lewenhealthy.module.login.LoginPresenter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.AsteriskPasswordTransformationMethod;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class ForgetPassActivity extends BaseActivity implements LoginContract.IView {

    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_2)
    TextView tv_title_2;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.cb_eye)
    CheckBox cb_eye;

    private LoginPresenter loginPresenter;
    private String phone;
    private String code;
    /**
     * Mirrors cb_eye; only the checkbox listener writes it, and the text watcher reads it on the
     * next text change to pick spacing and size.
     */
    private boolean eye_open = false;
    /**
     * Optional extra; comparisons use the literal's equals, so a null value just falls through to
     * the default subtitle and a plain finish on back.
     */
    private String where;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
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
        // Starts masked, which matches eye_open's initial false.
        et_pass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        where = getIntent().getStringExtra("where");

        tv_title.setVisibility(View.GONE);
        if ("bind_mobile_login".equals(where)) {
            tv_title_2.setText(R.string.login_21);
        } else {
            tv_title_2.setText(R.string.password_title_forget);
        }

        et_pass.setHint(R.string.password_hint_register);
        tv_save.setText(R.string.password_save_register);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loginPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected void initListener() {
        // setFilters replaces the whole filter array, so the only limit on length is the
        // truncation in the text watcher below.
        et_pass.setFilters(new InputFilter[]{
                new SpaceFilter()
        });
        et_pass.setFilters(new InputFilter[]{
                new SpaceFilter()
        });
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    cb_eye.setVisibility(View.VISIBLE);

                    // Plain text gets 0.5 spacing at 24sp and masked text gets 1.2 spacing at
                    // 12sp; the style only changes when the text changes.
                    if (eye_open) {
                        et_pass.setLetterSpacing(0.5f);
                        et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    } else {
                        et_pass.setLetterSpacing(1.2f);
                        et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }

                    // The save button background reflects whether the minimum is met: 7 characters
                    // keeps the 30 variant and 8 switches to the full one.
                    if (s.length() >= 8) {
                        tv_save.setBackgroundResource(R.drawable.shape_30be9e_r16);
                        if (s.length() > 10) {
                            // Text longer than 10 is cut to its first 10 characters, for example a
                            // 12 character paste keeps 10. The setText call fires this watcher
                            // again with length 10, which takes the 8 or more branch without
                            // cutting again, so it does not loop.
                            et_pass.setText(s.toString().substring(0, 10));
                            et_pass.setSelection(10);
                            ToastUtils.show(getString(R.string.password_hint_register));
                        }
                    } else {
                        tv_save.setBackgroundResource(R.drawable.shape_30be9e_30_r16);
                    }
                } else {
                    // With empty text, the eye toggle is hidden and spacing and size go back to 0
                    // and 14sp, the values used for the hint.
                    cb_eye.setVisibility(View.GONE);
                    et_pass.setLetterSpacing(0);
                    et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cb_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                eye_open = isChecked;
                // Checked shows plain text; unchecked installs a new asterisk transformation.
                et_pass.setTransformationMethod(isChecked ?
                        HideReturnsTransformationMethod.getInstance() : new AsteriskPasswordTransformationMethod());
                // Puts the caret back at the end after the transformation switch.
                et_pass.setSelection(et_pass.length());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;

            case R.id.tv_save:
                // Repeats the watcher's rules at submit time: empty text and any length outside 8
                // to 10 are rejected with a toast before any request is sent.
                String passWord = et_pass.getText().toString();
                if (TextUtils.isEmpty(passWord)) {
                    ToastUtils.show(R.string.toast_pass_empty);
                    return;
                }
                if (passWord.length() < 8 || passWord.length() > 10) {
                    ToastUtils.show(R.string.password_hint_register);
                    return;
                }

                // Sends the code captured on ForgetCodeActivity together with the phone; the
                // result comes back through forgetPassCallBack.
                loginPresenter.forgotPass(phone, passWord, code);
                break;
        }
    }

    @Override
    public void verify(boolean has_bing) {

    }

    @Override
    public void forgetPassCallBack() {
        // With the isLogin flag set, each phone-entry screen that App.isHere finds has its
        // countdown stopped and is finished, and then this screen closes.
        if (SPUtils.getInstance().getBoolean("isLogin")) {
            ForgetPhoneActivity forgetPhoneActivity = (ForgetPhoneActivity) App.isHere(ForgetPhoneActivity.class);
            if (forgetPhoneActivity != null) {
                forgetPhoneActivity.stopCountDown();
                App.finishActivity(ForgetPhoneActivity.class);
            }
            InputPhoneActivity inputPhoneActivity = (InputPhoneActivity) App.isHere(InputPhoneActivity.class);
            if (inputPhoneActivity != null) {
                inputPhoneActivity.stopCountDown();
                App.finishActivity(InputPhoneActivity.class);
            }
            finish();
        } else {
            // Without the flag, it logs in with the new password using the "mobile_password" type,
            // and the result arrives in loginCallBack.
            loginPresenter.login(phone, et_pass.getText().toString().trim(), "mobile_password", true);
        }
    }

    @Override
    public void getCode(Boolean isSuccess, String msg) {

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
    public void loginCallBack(V2LoginBean value, String last_login_type) {
        // value must be non-null, because isHasLogin is read from it for the loginIM call.
        SPUtils.getInstance().put("is_first_login", true);
        SPUtils.getInstance().put("username", phone);
        SPUtils.getInstance().put("is_wx_and_need_bind_mobile", false);
        CommonFun.loginIM(true, value.isHasLogin(), 0);
    }

    @Override
    public void loginError() {

    }

    @Override
    public void logout(boolean value) {

    }

    /**
     * Only the iv_back click reaches this private method, so system back always just finishes. In
     * the bind_mobile_login flow it clears is_wx_and_need_bind_mobile and goes to the main screen
     * instead of returning.
     */
    private void back() {
        if ("bind_mobile_login".equals(where)) {
            SPUtils.getInstance().put("is_wx_and_need_bind_mobile", false);
            CommonFun.gotoMain(true);
        } else {
            finish();
        }
    }

    @Override
    public void register(String verify_code) {

    }

}
