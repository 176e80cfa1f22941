/*
 * Binds CustomMaManageMessage.ContentList items into adapter_material_item rows through
 * BaseQuickAdapter. Each row shows the item's title and an icon chosen from its categoryId.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;

import java.util.List;

public class CaseFollowUpMaterialAdapter extends BaseQuickAdapter<CustomMaManageMessage.ContentList, BaseViewHolder> {

    public CaseFollowUpMaterialAdapter(List<CustomMaManageMessage.ContentList> data) {
        super(R.layout.adapter_material_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomMaManageMessage.ContentList item) {
        holder.setText(R.id.tv_title, item.title);
        // Only categoryId 1 selects the image icon; any other value, for example 2, falls to the
        // video icon.
        if (item.categoryId == 1) {
            holder.setImageResource(R.id.iv, R.drawable.icon_material_image);
        } else {
            holder.setImageResource(R.id.iv, R.drawable.icon_material_video);
        }

    }
}
