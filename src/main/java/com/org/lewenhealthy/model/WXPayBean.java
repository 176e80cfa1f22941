/*
 * Holds a WeChat Pay order result as read-only strings. These are the app id, partner id, prepay
 * id, nonce, timestamp, package string and signature that a WeChat Pay app request takes, plus the
 * app's own order id.
 */
package com.org.lewenhealthy.model;

/**
 * 微信支付下单结果。
 */
public class WXPayBean {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String packageStr;
    private String paySign;
    private String orderId;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getOrderId() {
        return orderId;
    }
}
