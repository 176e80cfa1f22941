/*
 * Shows a post's images as grid cells, picking one of three cell layouts from each bean's item
 * type.
 */
package com.org.lewenhealthy.module.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.BBSImgBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class BBSImgAdapter extends BaseMultiItemQuickAdapter<BBSImgBean, BaseViewHolder> {

    public BBSImgAdapter(List<BBSImgBean> data) {
        super(data);
        // item types: 1 = single image, 2 = multiple images, 3 = video
        addItemType(1, R.layout.adapter_bbs_img_1);
        addItemType(2, R.layout.adapter_bbs_img_2);
        addItemType(3, R.layout.adapter_bbs_video);
    }

    /**
     * All three layouts are bound the same way, so each must hold an iv_img view; the image gets
     * corner value 4 and the default icon while loading or on error.
     */
    @Override
    protected void convert(BaseViewHolder helper, BBSImgBean item) {
        AppImageLoader.RoundImagees(item.getImg(), R.mipmap.icon_default, R.mipmap.icon_default, (ImageView) helper.getView(R.id.iv_img), 4);
    }
}
