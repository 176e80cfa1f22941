/*
 * Read-only pair parsed by Gson from the order reply: the signed order string and the order id.
 */
package com.org.lewenhealthy.model;

/**
 * 支付宝下单结果，交给 AliPayUtil 调起支付。
 */
public class AliPayBean {
    private String orderStr;  // 签名后的订单串
    private String orderId;

    public String getOrderStr() {
        return orderStr;
    }

    public String getOrderId() {
        return orderId;
    }
}
