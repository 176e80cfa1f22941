/*
 * Mutable holder for a package id and its recipient, both null until set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 打开聊天里发来的服务包的事件：服务包 id 和发给谁。由服务包卡片发出，MainActivity 打开服务包登记（OrderBeanActivity）。
 */
public class EventServicePackName {
    private String packageId;
    /**
     * Stored exactly as passed to setTo, with no checks.
     */
    private String to;

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getTo() {
        return to;
    }
}
