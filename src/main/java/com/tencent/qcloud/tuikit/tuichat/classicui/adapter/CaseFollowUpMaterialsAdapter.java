/*
 * Renders CustomMaManageMessagess.ContentListDTO items as adapter_material_item rows with
 * BaseQuickAdapter. Each row shows the title from getTitle and an image or video icon chosen by
 * comparing getCategoryId with the text "1".
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageMessagess;

import java.util.List;

public class CaseFollowUpMaterialsAdapter extends BaseQuickAdapter<CustomMaManageMessagess.ContentListDTO, BaseViewHolder> {

    public CaseFollowUpMaterialsAdapter(List<CustomMaManageMessagess.ContentListDTO> data) {
        super(R.layout.adapter_material_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomMaManageMessagess.ContentListDTO item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The comparison is exact text, so "1" selects the image icon while values such as "01" or
        // "2" select the video icon.
        if (item.getCategoryId().equals("1")){
            holder.setImageResource(R.id.iv, R.drawable.icon_material_image);
        }else {
            holder.setImageResource(R.id.iv, R.drawable.icon_material_video);
        }

    }
}
