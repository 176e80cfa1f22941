package com.org.lewenhealthy.module.main.bean;

/**
 * 订单查询结果。
 */
public class SelectOrderBean {
}
