/*
 * Holds an uploaded file's link, which is read-only, and a position that callers set after
 * creation.
 */
package com.org.lewenhealthy.model;

/**
 * 文件上传结果。
 */
public class V2FileUpBean {
    private String link;
    private int position;  // 上传位置

    public String getLink() {
        return link;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
