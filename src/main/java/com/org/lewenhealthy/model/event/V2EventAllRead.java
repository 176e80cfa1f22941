package com.org.lewenhealthy.model.event;

/**
 * 刷新消息结果
 */

public class V2EventAllRead {
}
