package com.org.lewenhealthy.model;

/**
 * 即时通信登录签名。
 */
public class V2UserSig {
}
