package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 服务包卡片上“领取”发出的事件，带服务包领取码。
 */
public class ServiceCodeBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
