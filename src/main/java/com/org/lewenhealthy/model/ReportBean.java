/*
 * Holds one reason string, fixed at construction with no setter.
 */
package com.org.lewenhealthy.model;

/**
 * 举报原因。
 */
public class ReportBean {
    private String reason;

    public ReportBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
