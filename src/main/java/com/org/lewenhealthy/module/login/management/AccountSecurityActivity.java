/*
 * Account-security screen whose one action is deleting the account behind two confirmation
 * dialogs. Tapping the log-off item shows a first warning, confirming it opens a second, and
 * confirming that calls AccountSecurityPresenter.login_off. When loginOffCallBack runs, it closes
 * AccountManageActivity if it is open, clears saved preferences, posts V2EventLogin(true), opens
 * InputPhoneActivity and finishes itself. Both show methods share the two dialog fields and
 * dismiss both first, so at most one dialog is visible.
 */
package com.org.lewenhealthy.module.login.management;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.SPConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.EventBus;

public class AccountSecurityActivity extends BaseActivity implements AccountSecurityContract.IView, View.OnClickListener {


    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    private AccountSecurityPresenter managePresenter;
    /**
     * First and second deletion confirmations; each show method clears both before creating its
     * own.
     */
    private Dialog mDdialog1;
    private Dialog mDdialog2;

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_ec)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView() {
        fl_toolbar.setBackgroundColor(getColor(R.color.white));
        tv_title_left.setVisibility(View.VISIBLE);
        tv_title_left.setText(R.string.account_security);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must exist before the second dialog's confirm button can request deletion; that button
        // skips the call while this is still null.
        managePresenter = new AccountSecurityPresenter(this, this);

    }

    @OnClick({R.id.iv_back, R.id.tv_logoff})
    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_logoff:
                showLogoffDialog1();
                break;
        }
    }

    private void showLogoffDialog1() {
        // Clearing both fields means moving from one dialog to the other never leaves two on
        // screen.
        if (mDdialog1 != null) {
            mDdialog1.dismiss();
            mDdialog1 = null;
        }
        if (mDdialog2 != null) {
            mDdialog2.dismiss();
            mDdialog2 = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
        TextView tv_dialog_title = view.findViewById(R.id.dialog_title);
        TextView tv_dialog_content = view.findViewById(R.id.dialog_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        View v_line = view.findViewById(R.id.v_line);
        tv_dialog_title.setText("注销账号");
        tv_dialog_content.setText("注销账号后不可恢复，为了避免不必要的损失，请确保您的账户处于安全状态，且支付财产已经结清");
        // In this layout tv_cancel carries the confirm label and moves forward, while tv_sure
        // carries the cancel label and only closes. The second dialog uses the same arrangement.
        tv_cancel.setText("确定");
        tv_sure.setText("取消");
        tv_sure.setTextColor(Color.parseColor("#FC474C"));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed here and again inside showLogoffDialog2, which also
                // nulls the field; dismissing a dialog that is already dismissed has no effect.
                mDdialog1.dismiss();
                showLogoffDialog2();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDdialog1.dismiss();
            }
        });
        mDdialog1 = DialogUtils.initDialog_custom_2(this, view);
        mDdialog1.show();
    }

    private void showLogoffDialog2() {
        if (mDdialog1 != null) {
            mDdialog1.dismiss();
            mDdialog1 = null;
        }
        if (mDdialog2 != null) {
            mDdialog2.dismiss();
            mDdialog2 = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
        TextView tv_dialog_title = view.findViewById(R.id.dialog_title);
        TextView tv_dialog_content = view.findViewById(R.id.dialog_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        View v_line = view.findViewById(R.id.v_line);
        tv_dialog_title.setText("敏感操作确定");
        tv_dialog_content.setText("注销账号不可恢复，请再次确定");
        tv_cancel.setText("确定");
        tv_sure.setText("考虑一下");
        tv_sure.setTextColor(Color.parseColor("#FC474C"));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行注销操作
                if (managePresenter != null) {
                    // Only this second confirmation sends the deletion request.
                    managePresenter.login_off();
                }
                // The dialog closes whether or not the request was sent.
                mDdialog2.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDdialog2.dismiss();
            }
        });
        mDdialog2 = DialogUtils.initDialog_custom_2(this, view);
        mDdialog2.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loginOffCallBack(String data) {
        //销毁账号管理界面
        if (App.isHere(AccountManageActivity.class) != null) {
            // AccountManageActivity opened this screen and would stay in the back stack once the
            // account is gone. It is finished only when App.isHere finds it.
            App.finishActivity(AccountManageActivity.class);
        }
        // Order: clear saved preferences, announce the change with V2EventLogin(true), then open
        // InputPhoneActivity and finish this screen so Back cannot return to it.
        SPConfig.clearSP();
        EventBus.getDefault().post(new V2EventLogin(true));

        startActivity(new Intent(AccountSecurityActivity.this, InputPhoneActivity.class));
        finish();
    }
}
