/*
 * Encodes a bitmap as PNG into memory and returns the bytes, optionally recycling the bitmap.
 */
package com.org.lewenhealthy.utils.wx;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享缩略图：Bitmap 转字节数组
 */
public class BmpUtil {

    /**
     * PNG bytes of the bitmap; needRecycle frees the bitmap afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 has no effect; the recycle comes only after this
        // write.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
