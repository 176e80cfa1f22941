/*
 * Wraps one image address, fixed at construction because there is no setter.
 */
package com.org.lewenhealthy.model;

/**
 * 网页中点开的单张图片。
 */
public class GridImageBean {
    private String url;

    public GridImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
