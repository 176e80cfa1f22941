package com.org.lewenhealthy.model.event;

/**
 * 刷新接单后的列表,回到票据列表
 */

public class EventRefreshPaySuccess {
}
