/*
 * Hands every intent it receives to App.getmWxApi().handleIntent with itself as the handler, so
 * the SDK calls back onReq or onResp. A successful auth response goes to a new presenter that
 * receives this activity as its view. The activity implements both presenters' view contracts, but
 * only loginCallBack, loginError and bindWx act on results. Every path ends in finish() except a
 * successful login.
 */
package com.org.lewenhealthy.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.model.event.EventBindWx;
import com.org.lewenhealthy.module.login.LoginContract;
import com.org.lewenhealthy.module.login.LoginPresenter;
import com.org.lewenhealthy.module.login.forget.ForgetPhoneActivity;
import com.org.lewenhealthy.module.login.management.AccountManageContract;
import com.org.lewenhealthy.module.login.management.AccountManagePresenter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to LoginWxUtils.login (the SDK needs this name): logs in with the code, or binds
 * WeChat to the account for the state "kepu_wx_authorization". A WeChat account without a phone
 * goes on to bind one (ForgetPhoneActivity, bind_mobile_login).
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, LoginContract.IView, AccountManageContract.IView {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the SDK reports that it could not handle the launching intent, the screen closes at
        // once instead of waiting.
        if (!App.getmWxApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent for anything that reads it
        // later.
        setIntent(intent);
        App.getmWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that start in WeChat are not handled here; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any non-auth response and any auth error, a cancel included, shows the same cancel
        // toast.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show(R.string.wx_auth_cancel);
            finish();
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        // The state string alone picks the flow. Any other state, null included, leads to login.
        if ("kepu_wx_authorization".equals(auth.state)) {
            new AccountManagePresenter(this, this).bindWx(auth.code, true);
        } else {
            new LoginPresenter(this, this).login("", auth.code, "wechat", true);
        }
    }

    @Override
    public void loginCallBack(V2LoginBean bean, String lastLoginType) {
        // TextUtils.isEmpty treats a null phone like an empty one, so both take the phone-binding
        // route.
        if (TextUtils.isEmpty(bean.getPhone())) {
            // CommonFun.gotoMain closes this screen once the phone is bound.
            SPUtils.getInstance().put("is_wx_and_need_bind_mobile", true);
            Intent intent = new Intent(this, ForgetPhoneActivity.class);
            intent.putExtra("where", "bind_mobile_login");
            startActivity(intent);
        } else {
            // Both branches write is_wx_and_need_bind_mobile, so it always reflects the latest
            // WeChat login.
            SPUtils.getInstance().put("is_wx_and_need_bind_mobile", false);
            CommonFun.loginIM(true, bean.isHasLogin(), 0);
        }
    }

    @Override
    public void loginError() {
        // A failed login only closes the screen; no message is shown from here.
        finish();
    }

    @Override
    public void bindWx(boolean success) {
        if (success) {
            // Listeners get EventBindWx only on success, while the screen closes either way.
            EventBus.getDefault().post(new EventBindWx(true));
        }
        finish();
    }

    @Override
    public void unbindWx(boolean success) {
    }

    @Override
    public void checkPassword(int result) {
    }

    @Override
    public void editPass(boolean success) {
    }

    @Override
    public void hasPassword(boolean hasPassword) {
    }

    @Override
    public void getByMobile(UserInfoBean userInfoBean) {
    }

    @Override
    public void getCode(Boolean isSuccess, String message) {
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
    public void register(String userId) {
    }

    @Override
    public void verify(boolean isCode) {
    }
}
