package com.org.lewenhealthy.model.event;

/**
 * 设置消息结果
 */

public class V2EventSetAllRead {
}
