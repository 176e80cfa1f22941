package com.org.lewenhealthy.model.event;

/**
 * 刷新单子列表
 */

public class EventRefreshCase {
}
