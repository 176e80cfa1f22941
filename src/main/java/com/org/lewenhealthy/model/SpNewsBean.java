package com.org.lewenhealthy.model;

/**
 * 本地保存的首页新闻。
 */
public class SpNewsBean {
}
