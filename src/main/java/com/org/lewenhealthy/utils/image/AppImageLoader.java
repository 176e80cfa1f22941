/*
 * Loads pictures into ImageViews with Glide in a few fixed styles: plain, GIF, circle, and rounded
 * corners after centre-crop, fit-centre or no crop. Every method first checks the view's context
 * through ImageLoaderUtils.assertValidRequest and returns without loading when the check fails. It
 * then binds the request to the view with Glide.with(imageView). Placeholder and error arguments
 * are drawable resource ids, and the short forms use icon_default for both.
 */
package com.org.lewenhealthy.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.utils.picture.ImageLoaderUtils;
import com.org.lewenhealthy.utils.screen.DisplayUtil;

/**
 * 图片加载（Glide）。url 可以是网络地址、本地路径或资源 id；圆角 round 的单位是 dp。
 * 页面已销毁时不再加载。
 */
public class AppImageLoader {

    /**
     * Plain load, icon_default while loading and on failure.
     */
    public static void LoadImage(Object url, ImageView imageView) {
        // Glide.with on a destroyed activity throws IllegalArgumentException, so this check comes
        // before it; every method here repeats it.
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        Glide.with(imageView).load(url)
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into(imageView);
    }

    /**
     * Plain load without placeholder or error image (e.g. a frame of a local video).
     */
    public static void LoadImageNoError(Object url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // With no placeholder or error drawable, the view stays empty while loading and after a
        // failure.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Animated GIF from a resource.
     */
    public static void LoadGif(int resId, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // asGif decodes the resource as an animated GIF, with no placeholder or error image.
        Glide.with(imageView).asGif().load(resId).into(imageView);
    }

    public static void CircleImage(Object url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // CircleCrop takes the centre square and masks it to a circle, whatever the view's scale
        // type.
        Glide.with(imageView).load(url).transform(new CircleCrop()).into(imageView);
    }

    public static void CircleImage(Object url, int placeholder, int error, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        Glide.with(imageView).load(url)
                .placeholder(placeholder)
                .error(error)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Centre-cropped with rounded corners, icon_default while loading and on failure.
     */
    public static void RoundImage(Object url, ImageView imageView, int round) {
        // Delegates with icon_default as both the placeholder and the error image.
        RoundImage(url, R.mipmap.icon_default, R.mipmap.icon_default, imageView, round);
    }

    public static void RoundImage(Object url, int placeholder, int error, ImageView imageView, int round) {
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // Transformations apply in the listed order. CenterCrop first fills the view's shape, and
        // RoundedCorners then rounds that result, so the corners land on the view's corners.
        Glide.with(imageView).load(url)
                .placeholder(placeholder)
                .error(error)
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(round)))
                .into(imageView);
    }

    /**
     * Whole image, not cropped, with rounded corners, placed at the start (top left) of the view.
     */
    public static void RoundImage_fitStart(Object url, ImageView imageView, int round) {
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // The scale type is set on the view itself and stays after this call, which matters when
        // the view is reused for another load.
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        Glide.with(imageView).load(url)
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .transform(new RoundedCorners(DisplayUtil.dip2px(round)))
                .into(imageView);
    }

    /**
     * Whole image scaled to fit, not cropped, with rounded corners.
     */
    public static void RoundImagees(Object url, int placeholder, int error, ImageView imageView, int round) {
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // FitCenter scales the whole picture into the view first, so the corners are rounded on
        // the picture's own edges, which may lie inside the view.
        Glide.with(imageView).load(url)
                .placeholder(placeholder)
                .error(error)
                .transform(new FitCenter(), new RoundedCorners(DisplayUtil.dip2px(round)))
                .into(imageView);
    }
}
