/*
 * Screen where the user types a password, either to log in or to set one after registering; the
 * "whereCome" intent extra picks the mode. initView reads the phone number and mode and adjusts
 * the hint, button text and secondary link. A TextWatcher caps input at ten characters and
 * restyles the field and save button. A CheckBox toggles masking through the shared eye_open flag.
 * Save validates the length and then calls LoginPresenter, which reports back through the
 * LoginContract.IView callbacks below; register sends the user to the main screen.
 */
package com.org.lewenhealthy.module.login.register;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.module.login.LoginContract;
import com.org.lewenhealthy.module.login.LoginPresenter;
import com.org.lewenhealthy.module.login.forget.ForgetPhoneActivity;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.AsteriskPasswordTransformationMethod;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class PasswordActivity extends BaseActivity implements LoginContract.IView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_2)
    TextView tv_title_2;
    @BindView(R.id.et_pass)
    EditText et_pass;

    @BindView(R.id.cb_eye)
    CheckBox cb_eye;//眼睛选择
    @BindView(R.id.tv_forget_pass)
    TextView tv_forget_pass;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    private String phone;
    private String code;
    private LoginPresenter presenter;
    /**
     * Set only on the register path, from the "isHasLogin" extra, and passed to CommonFun.gotoMain
     * whenever this screen leads to the main screen.
     */
    private boolean isHasLogin;//是否流程中有登陆过
    /**
     * The default is replaced in initView by the "whereCome" intent extra. Every later branch
     * compares this value with "login" or "register".
     */
    private String whereCome = "login";//从注册过来的还是登录过来的

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    protected void init() {
        super.init();
        // Colours the status bar and then the navigation bar in two separate ImmersionBar chains,
        // then applies StatusBarUtil's immersive setting.
        ImmersionBar.with(this)
                .statusBarColor(R.color.gray_f8)
                .init();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initView() {
        tv_title.setVisibility(View.GONE);
        // Starts masked with asterisks, which matches the eye checkbox starting unchecked and
        // eye_open starting false.
        et_pass.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        whereCome = getIntent().getStringExtra("whereCome");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // "register" and "login" each set their own hint, save label and forget-link text. Any
        // other value keeps the layout's defaults.
        if (whereCome.equals("register")) {
            isHasLogin = getIntent().getBooleanExtra("isHasLogin", false);
            et_pass.setHint(R.string.password_hint_register);
            tv_save.setText(R.string.password_save_register);

            tv_forget_pass.setVisibility(View.VISIBLE);
            tv_forget_pass.setText(R.string.password_no_set_pass);
        } else if (whereCome.equals("login")) {
            et_pass.setHint(R.string.password_hint_login);
            tv_save.setText(R.string.password_save_login);

            tv_forget_pass.setVisibility(View.VISIBLE);
            tv_forget_pass.setText(R.string.forget_pass_title);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is created with this activity as its view, so its results arrive through
        // the interface methods below.
        presenter = new LoginPresenter(this, this);
    }

    @Override
    protected void initListener() {
        // SpaceFilter is applied before the watcher, so the length checks below work on text that
        // has already passed that filter.
        et_pass.setFilters(new InputFilter[]{new SpaceFilter()});
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the eye toggle and picks spacing and size from eye_open:
                // visible text gets 0.5 spacing at 24sp, masked text gets 1.2 spacing at 12sp.
                if (s.length() > 0) {
                    cb_eye.setVisibility(View.VISIBLE);
                    if (eye_open) {
                        et_pass.setLetterSpacing(0.5f);
                        et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    } else {
                        et_pass.setLetterSpacing(1.2f);
                        et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }
                    // Eight or more characters switch the save button to its solid background;
                    // fewer use the faded one. For example, 7 characters give the faded style and
                    // 8 give the solid style.
                    if (s.length() >= 8) {
                        tv_save.setBackgroundResource(R.drawable.shape_30be9e_r16);
                        if (s.length() > 10) {
                            // Pasting 12 characters keeps the first 10 and moves the cursor to the
                            // end. The setText call fires this watcher again with 10 characters,
                            // which takes the eight-or-more branch without truncating again.
                            et_pass.setText(s.toString().substring(0, 10));
                            et_pass.setSelection(10);//光标移动到最后
                            ToastUtils.show(getString(R.string.password_hint_register));
                        }
                    } else {
                        tv_save.setBackgroundResource(R.drawable.shape_30be9e_30_r16);
                    }
                } else {
                    // Empty text hides the eye toggle and restores normal spacing at 14sp, so the
                    // hint is drawn unspaced.
                    cb_eye.setVisibility(View.GONE);
                    et_pass.setLetterSpacing(0f);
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
                // Stored so the text watcher uses the matching spacing and size on later edits.
                eye_open = isChecked;
                et_pass.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : new AsteriskPasswordTransformationMethod());
                // Puts the cursor back at the end after the transformation method is swapped.
                et_pass.setSelection(et_pass.length());
            }
        });
    }

    /**
     * Shared between the checkbox listener, which writes it, and the text watcher, which reads it.
     */
    private boolean eye_open = false;

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_forget_pass})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is ignored.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String s = et_pass.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show(R.string.toast_pass_empty);
                    return;
                }

                // Only 8 to 10 characters pass. For example, 7 characters show the length hint.
                // The watcher already trims input longer than 10.
                if (s.length() < 8 || s.length() > 10) {
                    ToastUtils.show(R.string.password_hint_register);
                    return;
                }
                // The login mode signs in with the "mobile_password" type. Any other mode calls
                // editPass with the phone, an empty second argument and the new password.
                if (whereCome.equals("login")) {
                    presenter.login(phone, s, "mobile_password", true);//密码登录
                } else {
                    presenter.editPass(phone, "", s);
                }
                break;
            case R.id.tv_forget_pass:
                if (whereCome.equals("login")) {
                    // On the login path this link opens password recovery.
                    Intent forget = new Intent(this, ForgetPhoneActivity.class);
                    forget.putExtra("where", "forget_password");
                    forget.putExtra("phone", phone);
                    startActivity(forget);
                } else {
                    // On the set-password path this link skips setting a password and goes straight to main.
                    CommonFun.gotoMain(isHasLogin);
                }
                break;
        }
    }

    @Override
    public void logout(boolean isSuccess) {

    }

    @Override
    public void verify(boolean bool) {

    }

    @Override
    public void getCode(Boolean isSuccess, String message) {

    }

    @Override
    public void forgetPassCallBack() {

    }

    @Override
    public void register(String userId) {
        // The success toast is shown only for registration. Both modes then go to the main screen
        // with isHasLogin.
        if (whereCome.equals("register"))
            ToastUtils.show("注册并登录成功！");
        CommonFun.gotoMain(isHasLogin);
    }

    @Override
    public void hasPassword(boolean hasPassword) {

    }

    @Override
    public void loginCallBack(V2LoginBean bean, String code) {


    }

    @Override
    public void loginError() {

    }

    @Override
    public void bindMobile(V2LoginBean data) {

    }

    @Override
    public void getByMobile(UserInfoBean userInfoBean) {

    }

    @Override
    public void onBackPressed() {
        // Back presses are passed on only in login mode and are ignored in other modes, although
        // iv_back still calls finish().
        if (whereCome.equals("login"))
            super.onBackPressed();
    }
}
