/*
 * An event carrying the new login state as a flag set by its constructor.
 */
package com.org.lewenhealthy.model.event;

/**
 * 登录状态变化
 */
public class V2EventLogin {
    private boolean login;

    public V2EventLogin(boolean login) {
        this.login = login;
    }
}
