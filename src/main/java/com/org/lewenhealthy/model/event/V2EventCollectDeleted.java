package com.org.lewenhealthy.model.event;

/**
 * 取消收藏后刷新收藏列表
 */

public class V2EventCollectDeleted {
}
