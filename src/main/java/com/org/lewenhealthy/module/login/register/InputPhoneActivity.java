/*
 * Reads a phone number plus either an SMS code or a password, checks them on the device, and hands
 * them to LoginPresenter, whose answers come back through the LoginContract.IView callbacks
 * further down. In code mode a submit runs getByMobile, then register when the number has no
 * account, then login. In password mode it goes straight to login. The phone and code fields keep
 * the values read at submit so those later callbacks can reuse them. loginByCode, set only by
 * showLoginMode, decides which form every watcher and the submit read. InputPhonesActivity changes
 * only the tab row, through initLoginTabs and showLoginTab.
 */
package com.org.lewenhealthy.module.login.register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.databinding.ActivityInputPhoneBinding;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.module.login.LoginContract;
import com.org.lewenhealthy.module.login.LoginPresenter;
import com.org.lewenhealthy.module.login.forget.ForgetPhoneActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.utils.wx.LoginWxUtils;
import com.org.lewenhealthy.views.AsteriskPasswordTransformationMethod;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.org.lewenhealthy.views.yanzhengma.CountDownNewButton;

/**
 * The login screen every login-gated action opens: phone + SMS code (an unknown number is
 * registered on the way and then sets a password) or phone + password, and WeChat.
 */
public class InputPhoneActivity extends BaseActivity<ActivityInputPhoneBinding> implements LoginContract.IView {
    /**
     * Submit button. ClearWatcher repaints its background to show whether the visible form looks
     * complete, but onClick still validates every field itself, so a gray button can be pressed.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Consent box. Both the phone submit and the WeChat login stop with login_privacy_tip while it
     * is unchecked.
     */
    @BindView(R.id.ck_privacy_policy)
    CheckBox ck_privacy_policy;
    @BindView(R.id.tv_privacy_policy)
    TextView tv_privacy_policy;
    /**
     * The two form containers. showLoginMode keeps exactly one of them visible.
     */
    @BindView(R.id.ll_login_code)
    LinearLayout ll_login_code;
    @BindView(R.id.ll_login_pass)
    LinearLayout ll_login_pass;
    /**
     * Phone field of the code form. et_phone below is a separate field of the password form, so
     * the two numbers can differ.
     */
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_clear_phone_code)
    ImageView iv_clear_phone_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.iv_clear_phone)
    ImageView iv_clear_phone;
    @BindView(R.id.cb_eye)
    CheckBox cb_eye;//眼睛选择
    /**
     * Shown by loginError after a failed code login. Any edit in any of the four fields hides it
     * again.
     */
    @BindView(R.id.tv_code_error)
    TextView tv_code_error;
    /**
     * Request-code button. getCode starts or stops its countdown, and onDestroy stops it.
     */
    @BindView(R.id.bt_getcode)
    CountDownNewButton bt_getcode;
    @BindView(R.id.tv_not_get_code)
    TextView tv_not_get_code;

    /**
     * Created in initData, so no presenter call may happen before that step of the base lifecycle.
     */
    private LoginPresenter presenter;
    /**
     * Starts true to match showLoginMode(true) in initView. ClearWatcher, onClick and loginError
     * all read it.
     */
    private boolean loginByCode = true;
    /**
     * Filled in onClick at submit (phone also when a code is requested) and reused by getByMobile,
     * register and loginCallBack. Changing them between the submit and those callbacks would send
     * different values to the server.
     */
    private String phone = "", code = "";

    @Override
    protected ActivityInputPhoneBinding getViewBinding() {
        return ActivityInputPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initView() {
        // The password starts masked. The eye listener in initListener switches between this and
        // HideReturnsTransformationMethod.
        et_pass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        initLoginTabs();
        // Code login is the default form.
        showLoginMode(true);
    }

    /** The tab row over the two forms: 验证码登录 and 密码登录. */
    protected void initLoginTabs() {
        binding.codelayout.setOnClickListener(v -> showLoginMode(true));
        binding.passlayout.setOnClickListener(v -> showLoginMode(false));
    }

    /**
     * Switches the form and records the mode in one place, so the watchers and onClick always
     * agree on which fields are live.
     */
    protected void showLoginMode(boolean byCode) {
        loginByCode = byCode;
        ll_login_code.setVisibility(byCode ? View.VISIBLE : View.GONE);
        ll_login_pass.setVisibility(byCode ? View.GONE : View.VISIBLE);
        showLoginTab(byCode);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab row does not shift
     * when the mode changes.
     */
    protected void showLoginTab(boolean byCode) {
        binding.codeimg.setVisibility(byCode ? View.VISIBLE : View.INVISIBLE);
        binding.psimg.setVisibility(byCode ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new LoginPresenter(this, this);
    }

    @Override
    protected void initListener() {
        // SpaceFilter keeps spaces out of every field. The caps of 11 for phone numbers and 6 for
        // the code match the exact lengths ClearWatcher requires before the button turns active.
        et_phone_code.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(11)});
        et_phone.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(11)});
        et_code.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(6)});
        // The password has no length cap, only the space filter.
        et_pass.setFilters(new InputFilter[]{new SpaceFilter()});
        et_phone_code.addTextChangedListener(new ClearWatcher(iv_clear_phone_code));
        et_phone.addTextChangedListener(new ClearWatcher(iv_clear_phone));
        // The code field has no companion view (null), but its edits still recompute readiness and
        // hide the error.
        et_code.addTextChangedListener(new ClearWatcher(null));
        // The eye toggle is shown only while the password field has text.
        et_pass.addTextChangedListener(new ClearWatcher(cb_eye));
        cb_eye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            et_pass.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : new AsteriskPasswordTransformationMethod());
            // Resetting the transformation method can move the cursor, so it is put back at the
            // end of the password.
            et_pass.setSelection(et_pass.length());
        });
    }

    /** Shows a view (clear button, eye) while its field has text; any edit hides the code error. */
    private class ClearWatcher implements TextWatcher {
        /**
         * The view to show while the field is non-empty; may be null.
         */
        private final View shown;

        ClearWatcher(View shown) {
            this.shown = shown;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (shown != null) {
                // Example: typing the first character makes the clear button VISIBLE, and deleting
                // the last one makes it GONE again.
                shown.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
            tv_code_error.setVisibility(View.GONE);
            // Readiness is judged from the visible form whatever field fired, so an edit in the
            // hidden form also repaints the button for the visible one.
            String number = (loginByCode ? et_phone_code : et_phone).getText().toString().trim();
            // Example: in code mode, 11 characters in et_phone_code and 6 in et_code give ready =
            // true, and 10 characters give false. In password mode any non-empty password with an
            // 11-character number is enough.
            boolean ready = number.length() == 11 && (loginByCode ? et_code.length() == 6 : et_pass.length() > 0);
            // Colored shape when ready, gray shape otherwise.
            tv_next.setBackgroundResource(ready ? R.drawable.shape_0ec4a8_r10 : R.drawable.shape_e1e2e5_r10);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * One handler for every bound button. When AntiShake.check reports true for this view's id,
     * the click is dropped before any branch runs.
     */
    @OnClick({R.id.tv_next, R.id.tv_privacy_policy, R.id.iv_clear_phone_code, R.id.iv_clear_phone, R.id.bt_getcode,
            R.id.tv_not_get_code, R.id.iv_back, R.id.tv_forget_pass, R.id.tv_login_wx})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_phone_code:
                // Clearing the text fires ClearWatcher, which hides this clear button again.
                et_phone_code.setText("");
                break;
            case R.id.iv_clear_phone:
                et_phone.setText("");
                break;
            case R.id.tv_privacy_policy:
                Intent web = new Intent(this, WebViewActivity.class);
                // WebViewActivity takes the page address under "url" and its heading under
                // "title".
                web.putExtra("url", GlobalConstants.PRIVACY);
                web.putExtra("title", getString(R.string.privacy_policy));
                startActivity(web);
                break;
            case R.id.tv_not_get_code:
                showNotGetCode();
                break;
            case R.id.tv_forget_pass:
                Intent forget = new Intent(this, ForgetPhoneActivity.class);
                // The reset screen gets the number from the password form's field, possibly empty.
                forget.putExtra("where", "forget_password");
                forget.putExtra("phone", et_phone.getText().toString().trim());
                startActivity(forget);
                break;
            case R.id.tv_login_wx:
                if (!ck_privacy_policy.isChecked()) {
                    ToastUtils.show(R.string.login_privacy_tip);
                    return;
                }
                // Starts the WeChat login with a fixed tag. Its result is not handled in this
                // activity.
                LoginWxUtils.login("kepu_wx_login");
                break;
            case R.id.bt_getcode:
                // The number is stored in phone before it is checked. The button shows
                // get_code_ing until getCode starts or stops the countdown.
                phone = et_phone_code.getText().toString().trim();
                if (checkPhone(phone)) {
                    bt_getcode.setText(R.string.get_code_ing);
                    // "login" is the purpose sent with the code request.
                    presenter.getCode(phone, "login");
                }
                break;
            case R.id.tv_next:
                // Checks run in the order phone, then code or password, then consent, and each
                // failure returns after its own toast, so only the first problem is reported.
                if (loginByCode) {
                    phone = et_phone_code.getText().toString().trim();
                    // The code is not trimmed; SpaceFilter already keeps spaces out.
                    code = et_code.getText().toString();
                    if (!checkPhone(phone)) {
                        return;
                    }
                    // The LengthFilter caps the code at 6, so this rejects only shorter codes,
                    // e.g. 5 digits.
                    if (code.length() != 6) {
                        ToastUtils.show(R.string.code_hint_register);
                        return;
                    }
                } else {
                    phone = et_phone.getText().toString().trim();
                    if (!checkPhone(phone)) {
                        return;
                    }
                    if (TextUtils.isEmpty(et_pass.getText())) {
                        ToastUtils.show(R.string.toast_pass_empty);
                        return;
                    }
                }
                if (!ck_privacy_policy.isChecked()) {
                    ToastUtils.show(R.string.login_privacy_tip);
                    return;
                }
                if (loginByCode) {
                    // A number that is not registered yet gets an account first (getByMobile).
                    presenter.getByMobile(phone);
                } else {
                    // Passing "mobile_password" as the login type means loginCallBack never takes
                    // its new-account branch for this path.
                    presenter.login(phone, et_pass.getText().toString(), "mobile_password", true);
                }
                break;
        }
    }

    /**
     * Shows exactly one toast and returns false for an empty number or one
     * RegexUtils.isMobileSimple rejects, so callers only have to return.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.toast_phone_empty);
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show(R.string.toast_phone_isMobileExact);
            return false;
        }
        return true;
    }

    /**
     * A one-button notice: the shared dialog layout with its cancel button and divider hidden, and
     * the confirm button relabeled i_know.
     */
    private void showNotGetCode() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.not_get_code);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(R.string.not_get_code_tip);
        view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.v_line).setVisibility(View.GONE);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setText(R.string.i_know);
        // The dialog is built before the confirm listener so the lambda can capture it to dismiss.
        Dialog dialog = DialogUtils.initDialog_custom_2(this, view);
        tv_sure.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void getCode(Boolean isSuccess, String message) {
        // message is not shown here. Only the countdown is started on success or stopped on
        // failure.
        if (isSuccess) {
            bt_getcode.startCountDown();
        } else {
            bt_getcode.stopCountDown();
        }
    }

    @Override
    public void getByMobile(UserInfoBean userInfoBean) {
        // Status 0 sends the number through register with the stored code before logging in. Any
        // other status logs in directly, and both paths use the phone and code saved at submit.
        if (userInfoBean.getStatus() == 0) {
            presenter.register(phone, code);
        } else {
            presenter.login(phone, code, "mobile_code", true);
        }
    }

    @Override
    public void register(String userId) {
        // The returned userId is not needed; login uses the same phone and code that registered
        // the account.
        presenter.login(phone, code, "mobile_code", true);
    }

    @Override
    public void loginCallBack(V2LoginBean bean, String lastLoginType) {
        // A phone login needs no mobile binding, so the WeChat binding flag is reset.
        SPUtils.getInstance().put("is_wx_and_need_bind_mobile", false);
        // Only a code login whose result is not hasLogin takes the password-setup path. Password
        // logins always reach the else branch.
        if (!bean.isHasLogin() && "mobile_code".equals(lastLoginType)) {
            // A new account: IM login now, the main screen after the password is set (or skipped).
            CommonFun.loginIM(false, false, 0);
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra("whereCome", "register");
            intent.putExtra("phone", phone);
            intent.putExtra("code", code);
            intent.putExtra("isHasLogin", false);
            startActivity(intent);
        } else {
            // The stored phone and code are not needed here, only the result's hasLogin flag.
            CommonFun.loginIM(true, bean.isHasLogin(), 0);
        }
    }

    @Override
    public void loginError() {
        // Only code logins react: the used code is wiped from both the field and the stored value,
        // and the error line appears. Password failures show nothing from this callback.
        if (loginByCode) {
            code = "";
            et_code.setText("");
            tv_code_error.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hasPassword(boolean hasPassword) {
    }

    @Override
    public void bindMobile(V2LoginBean data) {
    }

    @Override
    public void logout(boolean isSuccess) {
    }

    @Override
    public void forgetPassCallBack() {
    }

    @Override
    public void verify(boolean isCode) {
    }

    /**
     * Guarded because the bound button may already be null when this runs.
     */
    public void stopCountDown() {
        if (bt_getcode != null) {
            bt_getcode.stopCountDown();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before super.onDestroy tears the views down.
        stopCountDown();
        super.onDestroy();
    }
}
