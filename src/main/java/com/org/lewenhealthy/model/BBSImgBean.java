/*
 * One picture in a post's image list, filled in by code through setters.
 */
package com.org.lewenhealthy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 帖子图片条目。
 */
public class BBSImgBean implements MultiItemEntity {
    /**
     * The multi-type adapter calls getItemType to pick the row layout. The value is 0 until
     * setItemType is called.
     */
    private int itemType;
    private String img;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
