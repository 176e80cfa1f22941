package com.org.lewenhealthy.model;

/**
 * 通知视频页重设状态栏的事件。
 */
public class ChangeBarBean {
}
