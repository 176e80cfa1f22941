/*
 * Binds image beans into two layouts by their item type. Type 0 loads the bean's image URL as a
 * rounded picture, and type 1 shows a fixed empty-image icon.
 */
package com.org.lewenhealthy.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.BBSImgBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class ImgAdapter extends BaseMultiItemQuickAdapter<BBSImgBean, BaseViewHolder> {
    public ImgAdapter(List<BBSImgBean> data) {
        super(data);
        addItemType(0, R.layout.adapter_img);
        addItemType(1, R.layout.empty_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BBSImgBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageView iv_img = helper.getView(R.id.iv_img);
                AppImageLoader.RoundImage(item.getImg(), iv_img,4);
                break;
            case 1:
                ImageView iv_add = helper.getView(R.id.iv_add_icon);
                // The same icon is drawn for every type 1 row, whatever URL the bean holds.
                AppImageLoader.RoundImage(R.mipmap.icon_empty_img, iv_add,4);
                break;
        }
    }
}
