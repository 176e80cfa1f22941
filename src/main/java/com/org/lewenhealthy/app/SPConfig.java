/*
 * Removes each session key from the default preferences, then stores isLogin as false, so a later
 * check of isLogin reads false rather than a missing key.
 */
package com.org.lewenhealthy.app;

import com.blankj.utilcode.util.SPUtils;

/**
 * The stored login session. Clearing it logs the user out; the privacy consent and the search
 * history stay.
 */
public class SPConfig {
    private static final String[] SESSION_KEYS = {"token", "user_id", "username", "user_phone", "user_icon",
            "userSig", "user_type", "is_wx_and_need_bind_mobile", "order_id"};

    public static void clearSP() {
        SPUtils sp = SPUtils.getInstance();
        for (String key : SESSION_KEYS) {
            sp.remove(key);
        }
        sp.put("isLogin", false);
    }
}
