/*
 * Runs the phone-number and six-digit SMS-code step that, depending on the "where" intent extra,
 * leads to a password reset, a mobile change or a mobile binding. Clicks on bt_getcode and tv_next
 * check the number, then call LoginPresenter; results come back through the LoginContract.IView
 * callbacks. tv_next calls getByMobile. That callback checks the returned status and may call
 * verifyCode. The verify callback then changes the mobile, binds it, or opens ForgetPassActivity.
 * The phone and code fields carry the values the user submitted across these asynchronous
 * callbacks.
 */
package com.org.lewenhealthy.module.login.forget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.SPConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.login.LoginContract;
import com.org.lewenhealthy.module.login.LoginPresenter;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.permission.PermissionUtil;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.org.lewenhealthy.views.yanzhengma.CountDownNewButton;

import org.greenrobot.eventbus.EventBus;

public class ForgetPhoneActivity extends BaseActivity implements View.OnClickListener, PermissionUtil.PermissionBack, LoginContract.IView {

    /**
     * The view fields are filled by ForgetPhoneActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_clear_phone_code)
    ImageView iv_clear_phone_code;
    @BindView(R.id.bt_getcode)
    CountDownNewButton bt_getcode;
    @BindView(R.id.ll_phone_code)
    LinearLayout ll_phone_code;
    @BindView(R.id.tv_code_error)
    TextView tv_code_error;
    @BindView(R.id.tv_code_to_phone)
    TextView tv_code_to_phone;
    @BindView(R.id.forget_title)
    TextView forget_title;

    /**
     * Created in initData with this activity as its view, so every server result arrives through
     * the callback methods below.
     */
    private LoginPresenter loginPresenter;

    /**
     * Mode taken from the intent. It picks the title, the request type for getCode, what verify
     * does, and whether going back logs out.
     */
    private String where;
    /**
     * phone is re-read from the input on each get-code or next click, so the callbacks use the
     * number actually submitted. code is only filled just before verifyCode and is later forwarded
     * to ForgetPassActivity.
     */
    private String phone = "", code = "";
    /**
     * Built on first use in getByMobile and reused after that.
     */
    private Dialog dialog_phone_no_register;
    private PermissionUtil permissionUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_phone;
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // This activity is both the host and the callback, so a grant arrives in onGranted.
        permissionUtil = new PermissionUtil(this, this);
    }

    @Override
    protected void initView() {
        where = getIntent().getStringExtra("where");
        // Only the two password modes copy this extra into the phone input.
        phone = getIntent().getStringExtra("phone");
        // A value matching no case leaves the layout's default title and visibility.
        switch (where) {
            case "change_password":
                forget_title.setText(R.string.login_17);
                et_phone_code.setText(phone);
                // change_password is the only mode that hides ll_phone_code.
                ll_phone_code.setVisibility(View.GONE);
                break;
            case "forget_password":
                forget_title.setText(R.string.find_pass);
                et_phone_code.setText(phone);
                ll_phone_code.setVisibility(View.VISIBLE);
                break;
            case "bind_mobile_login":
                forget_title.setText(R.string.bind_mobile_title);
                ll_phone_code.setVisibility(View.VISIBLE);
                break;
            case "change_mobile":
                forget_title.setText(R.string.change_mobile_title);
                ll_phone_code.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loginPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected void initListener() {
        // Codes are capped at 6 characters. This matches the length checks in the watcher and in
        // the tv_next click.
        et_code.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(6)});
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides an earlier error. loginError depends on this when it clears the
                // input.
                tv_code_error.setVisibility(View.GONE);
                if (s.length() > 0) {
                    et_code.setLetterSpacing(0.2f);
                    Typeface typeface = Typeface.createFromAsset(App.mContext.getAssets(), "fonts/d_din.ttf");
                    et_code.setTypeface(typeface, Typeface.BOLD);
                    // Next is highlighted only when both inputs are complete. For example, a
                    // 5-digit code with an 11-digit number keeps it grey.
                    if (s.length() == 6 && et_phone_code.getText().toString().trim().length() == 11) {
                        tv_next.setBackgroundResource(R.drawable.shape_0ec4a8_r10);
                    } else {
                        tv_next.setBackgroundResource(R.drawable.shape_e1e2e5_r10);
                    }
                } else {
                    et_code.setLetterSpacing(0f);
                    et_code.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_next.setBackgroundResource(R.drawable.shape_e1e2e5_r10);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The 11-character cap matches the 11-length check used to highlight Next.
        et_phone_code.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(11)});
        et_phone_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_clear_phone_code.setVisibility(View.VISIBLE);
                    et_phone_code.setLetterSpacing(0.2f);
                    Typeface typeface = Typeface.createFromAsset(App.mContext.getAssets(), "fonts/d_din.ttf");
                    et_phone_code.setTypeface(typeface, Typeface.BOLD);
                    // Filled text uses 17 sp and empty text 15 sp.
                    et_phone_code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    String s1 = et_code.getText().toString().trim();
                    if (s.length() == 11 && s1.length() == 6) {
                        tv_next.setBackgroundResource(R.drawable.shape_0ec4a8_r10);
                    } else {
                        tv_next.setBackgroundResource(R.drawable.shape_e1e2e5_r10);
                    }
                } else {
                    iv_clear_phone_code.setVisibility(View.GONE);
                    et_phone_code.setLetterSpacing(0f);
                    et_phone_code.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    et_phone_code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * ForgetPhoneActivity_ViewBinding routes the five listed views here. The two dialog buttons
     * are routed here by getByMobile.
     */
    @OnClick({R.id.iv_back, R.id.tv_contact, R.id.bt_getcode, R.id.tv_next, R.id.iv_clear_phone_code})
    @Override
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // The countdown is stopped before leaving in either branch of back.
                stopCountDown();
                back();
                break;
            case R.id.iv_clear_phone_code:
                et_phone_code.setText("");
                tv_next.setBackgroundResource(R.drawable.shape_e1e2e5_r10);
                break;
            case R.id.tv_contact:
                // A grant leads to onGranted, which opens the dialer.
                permissionUtil.setPhonePermission(1);
                break;
            case R.id.bt_getcode:
                // The number is checked first for emptiness, then with RegexUtils.isMobileSimple,
                // before any request is sent.
                phone = et_phone_code.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.phone_tip_1);
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show(R.string.toast_phone_isMobileExact);
                } else {
                    // This label stays until the getCode callback starts or stops the countdown.
                    bt_getcode.setText(R.string.get_code_ing);
                    // Only the binding mode asks for a "login" code. Every other mode,
                    // change_mobile included, asks for "forgetPassword".
                    if ("bind_mobile_login".equals(where)){
                        loginPresenter.getCode(phone, "login");
                    }else {
                        loginPresenter.getCode(phone, "forgetPassword");
                    }
                }
                break;
            case R.id.tv_next:
                /** 下一步 */
                phone = et_phone_code.getText().toString().trim();
                // This local value is used only for validation here. The code field is filled
                // later, in getByMobile.
                String code = et_code.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.phone_tip_1);
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show(R.string.toast_phone_isMobileExact);
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(R.string.toast_pass_empty);
                } else if (code.length() != 6) {
                    ToastUtils.show(R.string.code_hint_register);
                    // Clears the input and shows the error text.
                    loginError();
                } else {
                    // Checks the number against the server first. The code itself is checked
                    // later, from the getByMobile callback.
                    loginPresenter.getByMobile(phone);
                }
                break;
            // Both dialog buttons only dismiss the not-registered dialog.
            case R.id.tv_dialog_phone_cancel:
            case R.id.tv_dialog_phone_confirm:
                if (dialog_phone_no_register != null) {
                    dialog_phone_no_register.dismiss();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void loginError() {
        // Clearing et_code fires onTextChanged, which hides tv_code_error. That is why the error
        // is shown only after the clear.
        code = "";
        et_code.setText("");
        tv_code_error.setVisibility(View.VISIBLE);
    }

    /**
     * These contract callbacks do nothing on this screen.
     */
    @Override
    public void register(String data) {
    }

    @Override
    public void loginCallBack(V2LoginBean v2LoginBean, String type) {
    }

    @Override
    public void getCode(Boolean success, String msg) {
        // On success the countdown starts and the number is shown in the message. On failure the
        // countdown stops so the button can be used again.
        if (success) {
            bt_getcode.startCountDown();
            tv_code_to_phone.setVisibility(View.VISIBLE);
            tv_code_to_phone.setText(getString(R.string.code_to_phone, phone));
        } else {
            bt_getcode.stopCountDown();
            tv_code_to_phone.setVisibility(View.GONE);
        }
    }

    @Override
    public void verify(boolean isCode) {
        /** 验证码验证 */
        et_code.setText("");
        // The input above is cleared whatever the result. The code field still holds the submitted
        // value for ForgetPassActivity.
        if (isCode) {
            if ("change_mobile".equals(where)) {
                loginPresenter.changeMobile(phone);
            } else if ("bind_mobile_login".equals(where)) {
                loginPresenter.bindMobile(phone, "");
            } else {
                // The password modes pass phone, code, mode and isHasLogin (false when absent) on
                // to the next screen.
                Intent intent = new Intent(this, ForgetPassActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                intent.putExtra("where", where);
                intent.putExtra("isHasLogin", getIntent().getBooleanExtra("isHasLogin", false));
                startActivity(intent);
            }
        } else {
            ToastUtils.show(R.string.code_fail);
            tv_code_error.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the screen when the presenter reports this result.
     */
    @Override
    public void forgetPassCallBack() {
        /**找回密码*/
        finish();
    }

    /**
     * Branches on status and mode. Status 0 with change or bind mode goes to verification. Status
     * 0 in other modes shows the not-registered dialog. A non-zero status is refused for
     * change_mobile, and refused for binding when isBindWechat is true. Every other case goes to
     * verification.
     */
    @Override
    public void getByMobile(UserInfoBean bean) {
        /**手机号检测是否注册过*/
        if (bean.getStatus() == 0) {
            if ("change_mobile".equals(where) || "bind_mobile_login".equals(where)) {
                code = et_code.getText().toString().trim();
                /** 验证码验证，在绑定和更换手机号的时候 验证手机号和验证码匹配情况*/
                loginPresenter.verifyCode(phone, code);
            } else {
                // The dialog is built once and reused. Its buttons route to onClick, which
                // dismisses the dialog.
                if (dialog_phone_no_register == null) {
                    @SuppressLint("InflateParams") View view_no_zhuce = LayoutInflater.from(this).inflate(R.layout.dialog_login_no_register, null);
                    view_no_zhuce.findViewById(R.id.tv_dialog_phone_cancel).setOnClickListener(this);
                    view_no_zhuce.findViewById(R.id.tv_dialog_phone_confirm).setOnClickListener(this);
                    dialog_phone_no_register = DialogUtils.dialog_dis(this, view_no_zhuce);
                }
                // Shown again on every matching result, including when it was built earlier.
                dialog_phone_no_register.show();
            }
        }else {
            if ("change_mobile".equals(where)) {
                ToastUtils.show(R.string.change_mobile_error);
            } else if ("bind_mobile_login".equals(where)) {
                // A number whose result has isBindWechat set cannot be bound here.
                if (bean.isBindWechat()){
                    ToastUtils.show(R.string.bind_mobile_error);
                }else {
                    code = et_code.getText().toString().trim();
                    loginPresenter.verifyCode(phone, code);
                }
            } else {
                // The password modes with a non-zero status go straight to code verification.
                code = et_code.getText().toString().trim();
                loginPresenter.verifyCode(phone, code);
            }
        }

    }

    @Override
    public void hasPassword(boolean hasPassword) {
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    @Override
    public void onGranted() {
        Intent intent =new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:00000000000");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * A denial leaves the screen unchanged.
     */
    @Override
    public void onDenied() {

    }

    /**
     * Reached from back in bind mode. On success it clears stored settings, resets the bind flag,
     * posts V2EventLogin(true) and closes. On failure the screen stays open.
     */
    @Override
    public void logout(boolean isSuc) {
        if (isSuc) {
            SPConfig.clearSP();
            SPUtils.getInstance().put("is_wx_and_need_bind_mobile", false);
            EventBus.getDefault().post(new V2EventLogin(true));
            finish();
        }
    }

    /**
     * A null result leaves the screen open. Otherwise it stores the first-login and bind flags,
     * calls CommonFun.loginIM with the returned isHasLogin, and closes.
     */
    @Override
    public void bindMobile(V2LoginBean data) {
        if (data != null) {
            SPUtils.getInstance().put("is_first_login", true);
            SPUtils.getInstance().put("is_wx_and_need_bind_mobile", false);
            CommonFun.loginIM(true, data.isHasLogin(), 0);
            finish();
        }
    }

    /**
     * Bind mode does not simply close: it asks for a logout, and the logout callback finishes the
     * screen.
     */
    private void back() {
        switch (where) {
            case "bind_mobile_login":
                loginPresenter.login_out();
                break;
            default:
                finish();
                break;
        }
    }

    public void stopCountDown() {
        // bt_getcode can already be null if the bindings were cleared.
        if (bt_getcode != null) {
            bt_getcode.stopCountDown();
        }
    }

    /**
     * The system back key takes the same path as iv_back, so bind mode logs out here too.
     */
    @Override
    public void onBackPressed() {
        stopCountDown();
        back();
    }

    @Override
    protected void onDestroy() {
        // The countdown stops before the base teardown, and the dialog is dismissed after it.
        stopCountDown();
        super.onDestroy();
        if (dialog_phone_no_register != null) {
            dialog_phone_no_register.dismiss();
        }
    }
}
