/*
 * Two static helpers on a File: its size in bytes and its decoded Bitmap. Each one reads from the
 * file system on the calling thread.
 */
package com.org.lewenhealthy.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Size of the file in bytes, 0 when it does not exist.
     */
    public static long getFileSizees(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * Decodes the image file; null when it is not an image.
     */
    public static Bitmap fileToBitmap(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
