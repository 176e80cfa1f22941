/*
 * Glide transformation that scales each source bitmap to twice its width and height, ignoring the
 * requested output size.
 */
package com.org.lewenhealthy.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class DoubleSizeTransformation extends BitmapTransformation {
    /**
     * outWidth and outHeight are unused; filtering is on for smoother scaling.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Double the size of the bitmap
        return Bitmap.createScaledBitmap(toTransform, toTransform.getWidth() * 2, toTransform.getHeight() * 2, true);
    }

    /**
     * A fixed key, so cached results stay valid only while the scaling stays the same.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Transformation identifier for caching
        messageDigest.update("double_size_transformation".getBytes(StandardCharsets.UTF_8));
    }
}
