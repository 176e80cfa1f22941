/*
 * Account-management screen: it loads the user by the phone number saved under "user_phone", shows
 * the WeChat binding state, and opens the change-phone, change-password and account-security
 * screens. Requests go from here to AccountManagePresenter, and results come back through the
 * IView callbacks below. wechatBindStatus is written by both getByMobile and the EventBus
 * subscriber onEventBindWx, and it decides whether tapping the WeChat row starts binding or offers
 * unbinding. An unbind runs: dialog, then presenter.bindWx("", false), then unbindWx(true), then a
 * posted EventBindWx(false), then onEventBindWx, which refreshes the label.
 */
package com.org.lewenhealthy.module.login.management;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.event.EventBindWx;
import com.org.lewenhealthy.module.login.forget.ForgetCodeActivity;
import com.org.lewenhealthy.module.login.forget.ForgetPhoneActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.wx.LoginWxUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountManageActivity extends BaseActivity implements AccountManageContract.IView, View.OnClickListener {


    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.tv_wechat_status)
    TextView tv_wechat_status;
    private AccountManagePresenter managePresenter;
    /**
     * Holds the current unbind prompt so a new one can replace it and so its buttons can dismiss
     * it.
     */
    private Dialog mUnBindDdialog;
    /**
     * Assigned only when the change-password item is tapped; hasPassword later reads it as the
     * "phone" extra for ForgetCodeActivity.
     */
    private String user_phone;
    /**
     * True when WeChat is bound; written by getByMobile and onEventBindWx, and read on each tap of
     * the WeChat row.
     */
    private boolean wechatBindStatus;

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
        return R.layout.activity_account_manage;
    }

    @Override
    protected void initView() {
        fl_toolbar.setBackgroundColor(getColor(R.color.white));
        tv_title_left.setVisibility(View.VISIBLE);
        tv_title_left.setText(R.string.login_20);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before the fetch below and before any click that uses it.
        // SPUtils returns an empty string when no phone was saved, and that value is still sent as
        // the mobile parameter.
        managePresenter = new AccountManagePresenter(this, this);

        //获取用户信息
        managePresenter.getByMobile(SPUtils.getInstance().getString("user_phone"));
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_change_phone, R.id.tv_change_pass, R.id.tv_logoff, R.id.ll_wechat})
    @Override
    public void onClick(View v) {
        // A tap is dropped when AntiShake.check reports true for this view id; this check comes on
        // top of the debouncing in the view binding.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wechat:
                // Bound: ask before unbinding. Unbound: start WeChat authorization through
                // LoginWxUtils; the label here changes only when an EventBindWx arrives.
                if (wechatBindStatus) {
                    showUnBindDialog();
                } else {
                    //执行绑定操作
                    LoginWxUtils.login("kepu_wx_authorization");
                }
                break;
            case R.id.tv_change_phone:
                startActivity(new Intent(AccountManageActivity.this, ChangeMobileActivity.class));
                break;
            case R.id.tv_change_pass:
                //获取手机号
                user_phone = SPUtils.getInstance().getString("user_phone");
                Intent intent = new Intent(AccountManageActivity.this, ForgetPhoneActivity.class);
                // The "where" extra picks the flow in the target screen: "change_password" here,
                // while hasPassword sends "forget_password".
                intent.putExtra("where", "change_password");
                intent.putExtra("phone", user_phone);
                startActivity(intent);
                break;
            case R.id.tv_logoff:
                startActivity(new Intent(AccountManageActivity.this, AccountSecurityActivity.class));

                break;

        }
    }

    /**
     * Runs on the main thread because it touches views, and ignores null events. It also receives
     * the EventBindWx(false) that unbindWx posts after a successful unbind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBindWx(EventBindWx eventLogin) {
        if (eventLogin != null) {
            wechatBindStatus = eventLogin.isBind();
            if (wechatBindStatus) {
                tv_wechat_status.setText(getString(R.string.wechat_bind));
            } else {
                tv_wechat_status.setText(getString(R.string.wechat_unbind));
            }
        }
    }

    private void showUnBindDialog() {
        // Dismiss and drop any earlier prompt so only one unbind dialog exists at a time.
        if (mUnBindDdialog != null) {
            mUnBindDdialog.dismiss();
            mUnBindDdialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
        TextView tv_dialog_title = view.findViewById(R.id.dialog_title);
        TextView tv_dialog_content = view.findViewById(R.id.dialog_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        View v_line = view.findViewById(R.id.v_line);
        tv_dialog_title.setText("温馨提示");
        tv_dialog_content.setText("当前为绑定状态，是否解除绑定");
        tv_cancel.setText("取消");
        tv_sure.setText("解除绑定");
        tv_sure.setTextColor(Color.parseColor("#296AFC"));
        // These listeners read the field, which is assigned below before show(), so it is set by
        // the time a button can be tapped.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUnBindDdialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code with false asks the server to unbind; on success the presenter
                // answers through unbindWx(true).
                managePresenter.bindWx("", false);
                mUnBindDdialog.dismiss();
            }
        });
        mUnBindDdialog = DialogUtils.initDialog_custom_2(this, view);
        mUnBindDdialog.show();
    }


    @Override
    public void hasPassword(boolean isHas) {
        // true opens EditPassActivity directly; false opens ForgetCodeActivity in
        // "forget_password" mode, using the phone stored when change-password was tapped.
        if (isHas) {
            startActivity(new Intent(AccountManageActivity.this, EditPassActivity.class));
        } else {
            Intent intent = new Intent(AccountManageActivity.this, ForgetCodeActivity.class);
            intent.putExtra("phone", user_phone);
            intent.putExtra("where", "forget_password");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getByMobile(UserInfoBean currentData) {
        //获取用户信息
        if (currentData != null) {
            // A non-null user makes the WeChat row visible and syncs wechatBindStatus and its
            // label from isBindWechat.
            ll_wechat.setVisibility(View.VISIBLE);
            wechatBindStatus = currentData.isBindWechat();
            if (wechatBindStatus) {
                tv_wechat_status.setText(getString(R.string.wechat_bind));
            } else {
                tv_wechat_status.setText(getString(R.string.wechat_unbind));
            }
        } else {
            // With no user data the row is hidden, so neither bind nor unbind can be reached.
            ll_wechat.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindWx(boolean bindWx) {

    }

    @Override
    public void unbindWx(boolean bindWx) {
        // Only a successful unbind posts EventBindWx(false); onEventBindWx then flips
        // wechatBindStatus and the label. On failure the presenter has already shown a toast, and
        // nothing changes here.
        if (bindWx) {
            EventBus.getDefault().post(new EventBindWx(false));
        }
    }

    @Override
    public void checkPassword(int checkPassword) {
    }

    @Override
    public void editPass(boolean editPass) {

    }

}
