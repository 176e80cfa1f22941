/*
 * Sends a WeChat authorization request that carries the caller's state, or shows an install prompt
 * when WeChat is missing.
 */
package com.org.lewenhealthy.utils.wx;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信授权（登录、绑定微信）：WeChat answers in WXEntryActivity with the same state.
 */
public class LoginWxUtils {

    /** state: "kepu_wx_login" logs in, "kepu_wx_authorization" binds WeChat to the account. */
    public static void login(String state) {
        if (!App.getmWxApi().isWXAppInstalled()) {
            ToastUtils.show(R.string.install_wx);
            return;
        }
        // A request is built only after the install check passes; the state goes through unchanged
        // so the answer can be matched to login or binding.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        App.getmWxApi().sendReq(req);
    }
}
