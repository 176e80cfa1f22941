/*
 * Loads images into ImageViews through Glide and falls back to a local resource when the source is
 * null. Each method follows the same steps: build optional request options, pick the source (the
 * given object, or a gray color or default icon when it is null), start a load bound to the view's
 * context, and catch any exception. A caught exception is printed and goes no further, so callers
 * never see a failure. The two rounded variants crop the image to fill the view, then round its
 * corners with a radius given in dp.
 */
package com.org.lewenhealthy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.utils.screen.DisplayUtil;

public class GlideUtils {

    /**
     * 背景 默认色
     * @param imageView
     * @param url
     */
    public static void loadDefaultImage(ImageView imageView, Object url) {
        try {
            if (url != null) {
                // Glide.with on the view's context ties the request to that context's lifecycle.
                Context context = imageView.getContext();
                com.bumptech.glide.Glide.with(context)
                        .load(url)
                        .into(imageView);
            } else {
                // A null url still issues a fresh request, showing the gray_ec color as a flat
                // background.
                com.bumptech.glide.Glide.with(imageView.getContext())
                        .load(R.color.gray_ec)
                        .into(imageView);
            }
        } catch (Exception e) {
            // Exceptions, for example Glide.with rejecting a destroyed activity, are printed and
            // swallowed.
            System.out.println(e);
        }

    }


    /**
     * 背景 默认色 四周圆角
     *
     * @param imageView
     * @param url
     * @param round(dp)
     */
    public static void loadDefaultImageRadius(ImageView imageView, Object url, int round) {
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that fills the
        // view; dip2px turns the dp radius into pixels.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px( round)));
        try {
            if (url != null) {
                Context context = imageView.getContext();
                com.bumptech.glide.Glide.with(context)
                        .load(url).apply(options).into(imageView);
            } else {
                com.bumptech.glide.Glide.with(imageView.getContext())
                        .load(R.color.gray_ec)
                        .apply(options)
                        .into(imageView);
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     *
     * @param imageView
     * @param url
     * @param round(dp)
     */
    public static void loadDefaultImages(ImageView imageView, Object url, int round) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px( round)));
        try {
            if (url != null) {
                Context context = imageView.getContext();
                // The default icon is shown while the image loads and again if the load fails.
                com.bumptech.glide.Glide.with(context)
                        .load(url).apply(options)
                        .placeholder(R.mipmap.icon_default)
                        .error(R.mipmap.icon_default)
                        .into(imageView);
            } else {
                // A null url loads the default icon directly, cropped and rounded like a normal
                // image.
                com.bumptech.glide.Glide.with(imageView.getContext())
                        .load(R.mipmap.icon_default)
                        .apply(options)
                        .into(imageView);
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }


}
