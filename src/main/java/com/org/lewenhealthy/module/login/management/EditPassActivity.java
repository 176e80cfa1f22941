/*
 * Changes the signed-in user's password in two steps on one screen. In the first step the typed
 * text is the old password, which is sent to the presenter's checkPassword. A result of 1 switches
 * to the second step, where the typed text is the new password and the presenter's editPass gets
 * the stored phone, the old password and the new one. The text watcher restyles the field as the
 * user types, and the eye checkbox switches between plain and masked display. Pressing back in the
 * second step returns to the first instead of closing the screen.
 */
package com.org.lewenhealthy.module.login.management;

import android.content.Intent;
import android.graphics.Typeface;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.module.login.forget.ForgetCodeActivity;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.AsteriskPasswordTransformationMethod;
import com.org.lewenhealthy.views.top_app.AntiShake;

/**
 * 我的页面-更换密码
 */
public class EditPassActivity extends BaseActivity implements AccountManageContract.IView {


    @BindView(R.id.tv_title_2)
    TextView tv_title_2;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.cb_eye)
    CheckBox cb_eye;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_forget_pass)
    TextView tv_forget_pass;

    /**
     * Mirrors the eye checkbox so the text watcher can pick the revealed or the masked style.
     */
    private boolean eye_open = false;
    /**
     * False in the old-password step and true in the new-password step; setViewChange, back and
     * the save handler all branch on it.
     */
    private boolean setNewPass;
    /**
     * Holds the old password across the step change, because the field is emptied for the new
     * password.
     */
    private String old_pass;
    private String user_phone;
    /**
     * Created in initData; its results come back through editPass and checkPassword below.
     */
    private AccountManagePresenter managePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pass;
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this).barColor(R.color.white).statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initView() {
        et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        et_pass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        user_phone = SPUtils.getInstance().getString("user_phone");
        managePresenter =  new AccountManagePresenter(this, this);
    }

    @Override
    protected void initListener() {

        et_pass.setFilters(new InputFilter[]{new SpaceFilter()});
        et_pass.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Styling depends on length and eye state: revealed text gets the bundled bold
                // font at 17sp, masked text gets 10sp, and an empty field goes back to plain 13sp
                // with the eye hidden.
                if (s.length() > 0) {
                    cb_eye.setVisibility(View.VISIBLE);
                    if (eye_open) {
                        et_pass.setLetterSpacing((float) 0.2);
                        Typeface typeface = Typeface.createFromAsset(App.mContext.getAssets(), "fonts/d_din.ttf");
                        et_pass.setTypeface(typeface, Typeface.BOLD);
                        et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    } else {
                        et_pass.setLetterSpacing((float) 0.3);
                        et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    }

                    // From 8 characters on, the save button gets one background; below 8 it gets
                    // the other.
                    if (s.length() >= 8) {
                        //启用
                        tv_save.setBackgroundResource(R.drawable.shape_296afc_r10);
                        // Input is capped at 10 characters: typing an 11th keeps the first 10 and
                        // puts the cursor at 10. setText calls this watcher again with length 10,
                        // which restyles the field but does not cut it again.
                        if (s.length() > 10) {
                            et_pass.setText(s.toString().substring(0, 10));
                            et_pass.setSelection(10);
                        }
                    } else {
                        tv_save.setBackgroundResource(R.drawable.shape_e1e2e5_r10);
                    }
                } else {
                    //没有密码
                    cb_eye.setVisibility(View.INVISIBLE);
                    et_pass.setLetterSpacing((float) 0);
                    et_pass.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//去除粗体
                    et_pass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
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
                et_pass.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : new AsteriskPasswordTransformationMethod());
                // The cursor is put back at the end of the text after the display mode changes.
                et_pass.setSelection(et_pass.length());
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_forget_pass, R.id.tv_save})
    public void onClick(View view) {

        if (AntiShake.check(view.getId())) {  //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_forget_pass: //跳转重置密码
                Intent intent = new Intent(this, ForgetCodeActivity.class);
                intent.putExtra("phone", user_phone);
                intent.putExtra("where", "forget_password");
                startActivity(intent);
                break;
            case R.id.tv_save://完成
                // A second fast-click guard on save, so a single tap cannot send two requests.
                if (OtherUtils.isFastClick()) {
                    return;
                }
                // Only the first step reads the field as the old password; in the second step
                // old_pass keeps the value saved by checkPassword.
                if (!setNewPass) {
                    old_pass = et_pass.getText().toString().trim();
                }
                if (TextUtils.isEmpty(old_pass)) {
                    ToastUtils.show(R.string.toast_oldPass_empty);
                    return;
                }

                if (setNewPass) {
                    String new_pass = et_pass.getText().toString().trim();
                    if (TextUtils.isEmpty(new_pass)) {
                        ToastUtils.show(R.string.toast_newPass_empty);
                        return;
                    }
                    //确认修改密码
                    managePresenter.editPass(user_phone, old_pass, new_pass);

                } else {
                    //验证原始密码
                    managePresenter.checkPassword(user_phone, old_pass);
                }
                break;
        }
    }

    /**
     * Shared by the back icon and the system back key. Leaving the second step puts the old
     * password back in the field, masks it and restores the first step's labels.
     */
    private void back() {
        if (setNewPass) {
            setNewPass = false;
            et_pass.setText(old_pass);
            cb_eye.setChecked(false);
            setViewChange();
        } else {
            finish();
        }
    }

    /**
     * The save text is the same in both steps; only the title, the hint and the forget-password
     * link change, and the link shows only in the first step.
     */
    private void setViewChange() {
        tv_title_2.setText(setNewPass ? R.string.new_pass_title : R.string.old_pass_title);
        et_pass.setHint(setNewPass ? R.string.new_pass : R.string.old_pass);
        tv_save.setText(R.string.finish);
        tv_forget_pass.setVisibility(setNewPass ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getByMobile(UserInfoBean data) {

    }

    @Override
    public void editPass(boolean success) {
        if(success){
            finish();
        }else{
            // On failure the eye is checked, and its listener then reveals the typed password.
            cb_eye.setChecked(true);
        }
    }

    @Override
    public void checkPassword(int result) {
        // 1 moves to the new-password step; -1 shows the wrong-password toast and reveals the
        // typed text; any other value leaves the screen unchanged.
        if(result==1){
            setNewPass=true;
            // The field still holds the password that was just checked, so it is saved before the
            // field is cleared for the new one.
            old_pass = et_pass.getText().toString().trim();
            et_pass.setText("");
            cb_eye.setChecked(false);
            setViewChange();
        }else if(result==-1){
            ToastUtils.show(R.string.pass_error);
            cb_eye.setChecked(true);
        }
    }

    @Override
    public void hasPassword(boolean result) {

    }

    @Override
    public void bindWx(boolean success) {

    }

    @Override
    public void unbindWx(boolean success) {

    }

    /**
     * Sends the system back key through back, so the second step returns to the first instead of
     * finishing.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
