/*
 * Wraps one message string, fixed at construction and read back through getMessage.
 */
package com.org.lewenhealthy.module.bean;

/**
 * 新消息通知。
 */
public class MessageBean {
    private String message;  // "1" 有新消息

    public MessageBean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
