/*
 * Collects the parts of one share: title, text, link, and an image given as a resource id, an
 * address or the mipmap_url flag. Every field has a setter, so a caller can fill an empty object
 * step by step.
 */
package com.org.lewenhealthy.model;

/**
 * 微信分享内容。
 */
public class ShareBean {
    private String title;
    private String text;
    private String url;
    /**
     * 0 is never a valid Android resource id, so an img that was never set can be told apart from
     * one that was.
     */
    private int img;  // 图片资源 id
    private String img_url;
    private boolean mipmap_url;  // 使用应用图标

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public boolean isMipmap_url() {
        return mipmap_url;
    }

    public void setMipmap_url(boolean mipmap_url) {
        this.mipmap_url = mipmap_url;
    }
}
