package com.org.lewenhealthy.model.event;

/**
 * 刷新支付结果
 */

public class EventRefreshOrder {
}
