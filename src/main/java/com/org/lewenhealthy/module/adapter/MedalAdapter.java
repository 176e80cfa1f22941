/*
 * Shows each string in the list as a URL loaded into a circular medal image, one row per string,
 * with no other data or click handling here.
 */
package com.org.lewenhealthy.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class MedalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MedalAdapter(List<String> data) {
        super(R.layout.adapter_medal, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String url) {
        AppImageLoader.CircleImage(url, baseViewHolder.getView(R.id.iv_medal));
    }
}
