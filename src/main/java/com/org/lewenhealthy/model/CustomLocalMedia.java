package com.org.lewenhealthy.model;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 带上传地址的本地图片。
 */
public class CustomLocalMedia extends LocalMedia {
    private String uploadPath;  // 上传后的地址

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
