/*
 * Carries a single integer user type, readable through its one getter.
 */
package com.org.lewenhealthy.model;

/**
 * 用户类型。
 */
public class V2UserInfo {
    private int userType;

    public int getUserType() {
        return userType;
    }
}
