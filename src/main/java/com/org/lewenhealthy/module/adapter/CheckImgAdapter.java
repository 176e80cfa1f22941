/*
 * Shows each LocalMedia as a thumbnail in adapter_check_img by loading its path with Glide into
 * the iv view.
 */
package com.org.lewenhealthy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.utils.screen.DisplayUtil;

import java.util.List;

public class CheckImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public CheckImgAdapter(List<LocalMedia> list) {
        super(R.layout.adapter_check_img, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        // Crops the image to fill the view, then rounds its corners with a 4 dp radius converted
        // to pixels, so every thumbnail gets the same rounded shape whatever the source aspect
        // ratio.
        RequestOptions options = new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dip2px(4)));
        // The gray_f6 placeholder shows while the image loads. DiskCacheStrategy.ALL caches both
        // the source data and the transformed result, so rebinding a row while scrolling can reuse
        // the cache instead of decoding the path again.
        Glide.with(getContext()).load(localMedia.getPath()).centerCrop().placeholder(R.color.gray_f6).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv));
    }
}
