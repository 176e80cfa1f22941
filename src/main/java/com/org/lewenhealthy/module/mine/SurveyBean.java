/*
 * Holds one string field, data, readable through getData; the class has no setter.
 */
package com.org.lewenhealthy.module.mine;

/**
 * 问卷链接。
 */
public class SurveyBean {
    private String data;

    public String getData() {
        return data;
    }
}
