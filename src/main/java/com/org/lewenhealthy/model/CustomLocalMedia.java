/*
 * Adds an uploadPath to the picker's LocalMedia so a picture can keep the address it got after
 * upload.
 */
package com.org.lewenhealthy.model;

import android.os.Parcel;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 带上传地址的本地图片。
 */
public class CustomLocalMedia extends LocalMedia {
    private String uploadPath;  // 上传后的地址

    public CustomLocalMedia() {
    }

    private CustomLocalMedia(Parcel in) {
        super(in);
    }

    /**
     * The picture as a CustomLocalMedia: itself when it is one, else a copy of all its fields.
     */
    public static CustomLocalMedia of(LocalMedia media) {
        if (media instanceof CustomLocalMedia) {
            return (CustomLocalMedia) media;
        }
        Parcel parcel = Parcel.obtain();
        try {
            // Rewinding to 0 lets the LocalMedia(Parcel) constructor read the fields from the
            // start. recycle in finally returns the parcel even if that read throws.
            media.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // The copy starts with a null uploadPath.
            return new CustomLocalMedia(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
