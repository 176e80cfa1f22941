/*
 * Read-only title and link pair parsed by Gson from an app detail reply.
 */
package com.org.lewenhealthy.model;

/**
 * 应用详情：标题与链接。
 */
public class CustomParamsBean {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
