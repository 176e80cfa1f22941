/*
 * Response body holding one primitive flag; a missing value reads false.
 */
package com.org.lewenhealthy.module.main.bean;

/**
 * 订单查询结果：患者与专科是否已有会诊关系（hasSpecRelation 的 data）。
 */
public class SelectOrderBean {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
