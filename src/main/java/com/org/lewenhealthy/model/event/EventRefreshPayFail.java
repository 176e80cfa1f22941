package com.org.lewenhealthy.model.event;

/**
 * 支付失败--回到课程列表
 */
public class EventRefreshPayFail {
}
