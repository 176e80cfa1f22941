/*
 * Stand-in for Tencent IM SDK's V2TIMSDKListener (com.tencent.imsdk.v2): the SDK's connection and
 * login events. onKickedOffline comes when the same user logs in elsewhere (the service then ends
 * this session).
 */
package com.tencent.imsdk.v2;

/**
 * Only onKickedOffline fires here, unlike in the SDK.
 */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
