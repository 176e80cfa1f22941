package com.org.lewenhealthy.model.event;

/**
 * 点击进行登录
 */

public class V2EventToLogin {
}
