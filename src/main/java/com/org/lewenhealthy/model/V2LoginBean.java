/*
 * Holds what one login returns: a token, the user id and type, display data, the phone and a
 * prior-login flag, all read-only.
 */
package com.org.lewenhealthy.model;

/**
 * 登录结果。
 */
public class V2LoginBean {
    /**
     * accessToken is plain text held in memory; this class does nothing to store or refresh it.
     */
    private String accessToken;
    private long userId;
    private int userType;
    private String nickName;
    private String avatar;
    /** Empty for a WeChat account that has no phone number yet. */
    private String phone;
    /** Whether the user had logged in before this login. */
    private boolean hasLogin;

    public String getAccessToken() {
        return accessToken;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isHasLogin() {
        return hasLogin;
    }
}
