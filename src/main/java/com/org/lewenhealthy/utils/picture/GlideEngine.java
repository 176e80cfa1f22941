/*
 * Lets PictureSelector load its pictures through Glide. One shared instance serves previews, album
 * covers and grid thumbnails, and it pauses or resumes loading on request. Each method checks the
 * context with ImageLoaderUtils.assertValidRequest and does nothing when the check fails. Requests
 * are bound to the given context rather than to the view.
 */
package com.org.lewenhealthy.utils.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.org.lewenhealthy.R;

/**
 * PictureSelector 的图片加载引擎（Glide）
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * Holder class: the instance is created on the first call to createGlideEngine, and class
     * initialisation makes that thread-safe without locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // Decodes at the size the selector passes in, rather than at the view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * Cover of an album in the album list: small, centre-cropped, slightly rounded.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // asBitmap shows the first frame even when the cover is a GIF. The 8 in RoundedCorners is
        // in pixels, not dp.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.icon_default)
                .into(imageView);
    }

    /**
     * Thumbnail in the picker grid.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // Decoded at 200 × 200 and centre-cropped, so every grid cell gets a square thumbnail.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.mipmap.icon_default)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // Pauses every request bound to this context until resumeRequests is called for it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
