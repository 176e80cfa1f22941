package com.org.lewenhealthy.module.webview;

/**
 * 网页预览图片的参数：content 为以分号分隔的图片地址，index 为先显示的一张
 */
public class WebJsBean {
    private String content;
    private int index;

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }
}
