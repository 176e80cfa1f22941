/*
 * Holds the text recognized from an image, read-only.
 */
package com.org.lewenhealthy.model;

/**
 * 图片文字识别结果。
 */
public class OcrBean {
    private String content;

    public String getContent() {
        return content;
    }
}
