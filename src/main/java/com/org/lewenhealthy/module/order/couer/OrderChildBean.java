/*
 * Carries an image's url, width, height, size and uuid, each kept as a String, so numeric values
 * must be turned into text before they are set.
 */
package com.org.lewenhealthy.module.order.couer;

/**
 * 发送图片的参数。
 */
public class OrderChildBean {
    private String imgUrl;
    private String width;
    private String height;
    private String size;
    private String uuid;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
