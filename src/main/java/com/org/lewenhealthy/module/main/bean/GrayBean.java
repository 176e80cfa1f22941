/*
 * Response body whose data is a nullable Boolean switch.
 */
package com.org.lewenhealthy.module.main.bean;

/**
 * 灰色模式开关。
 */
public class GrayBean {
    private Boolean data;

    public Boolean getData() {
        return data;
    }
}
