/*
 * Holder with getters only. content is one string, not a list, and the reader splits it.
 */
package com.org.lewenhealthy.module.webview;

/**
 * 网页传来的图片预览参数。
 */
public class WebJsBean {
    private int index;
    private String content;  // 分号分隔

    public int getIndex() {
        return index;
    }

    public String getContent() {
        return content;
    }
}
