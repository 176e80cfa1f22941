package com.org.lewenhealthy.model;

/**
 * 本地保存的帖子。
 */
public class SpBBSBean {
}
