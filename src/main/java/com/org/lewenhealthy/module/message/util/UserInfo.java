/*
 * A singleton reader over SPUtils. Each getter rereads storage, so values follow login and logout
 * without any refresh.
 */
package com.org.lewenhealthy.module.message.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The IM identity of the logged-in user: the user id and the UserSig the server issued at login,
 * both kept with the session in SPUtils (cleared by SPConfig.clearSP).
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    /** "" when nobody is logged in. */
    public String getUserId() {
        SPUtils sp = SPUtils.getInstance();
        // The id is stored as a long and returned as text, e.g. 1024 gives "1024".
        return sp.contains("user_id") ? String.valueOf(sp.getLong("user_id")) : "";
    }

    public String getUserSig() {
        return SPUtils.getInstance().getString("userSig");
    }
}
