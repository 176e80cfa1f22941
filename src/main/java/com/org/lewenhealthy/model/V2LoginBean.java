package com.org.lewenhealthy.model;

/**
 * 登录结果。
 */
public class V2LoginBean {
    private boolean hasLogin;

    public boolean isHasLogin() {
        return hasLogin;
    }
}
