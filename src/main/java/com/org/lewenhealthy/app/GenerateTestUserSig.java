/*
 * Holds the IM application id that App.initTUIKit passes to TUIUtils.init.
 */
package com.org.lewenhealthy.app;

/**
 * The app's Tencent IM application id. The UserSig itself is never made here: the server issues it
 * (TXIM_USERSIG) and the login stores it (see UserInfo).
 */
public class GenerateTestUserSig {
    public static final int SDKAPPID = 0;
}
