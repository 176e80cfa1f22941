package com.org.lewenhealthy.model;

/**
 * 小程序入口的显示设置。
 */
public class V2VisibleBean {
}
