/*
 * Mutable holder for a single service-pack code, null until setCode is called.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 领取服务包的事件：服务包 code。由收到服务包的卡片发出。
 */
public class ServiceCodeBean {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
