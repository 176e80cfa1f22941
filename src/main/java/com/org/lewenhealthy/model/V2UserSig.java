/*
 * Carries one signature string, read back unchanged by its getter.
 */
package com.org.lewenhealthy.model;

/**
 * 即时通信登录签名。
 */
public class V2UserSig {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }
}
