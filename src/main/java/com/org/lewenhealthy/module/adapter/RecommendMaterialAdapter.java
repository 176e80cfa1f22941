/*
 * Binds educational material records to one layout holding four alternative blocks: video, no
 * image, single image and three images. A category of 2 or 4 always shows the video block; any
 * other category shows the block chosen by the display style. Every row then gets a creation-time
 * label.
 */
package com.org.lewenhealthy.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.MaterialBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class RecommendMaterialAdapter extends BaseQuickAdapter<MaterialBean.Record, BaseViewHolder> {
    public RecommendMaterialAdapter(List<MaterialBean.Record> data) {
        super(R.layout.adapter_recommend_material_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialBean.Record data) {
        // Category 2 or 4 wins over display style, so a video record with style 3 still shows the
        // video block.
        if (data.getCategoryId() == 2 || data.getCategoryId() == 4) {
            holder.setVisible(R.id.cl_video, true);
            holder.setGone(R.id.cl_no_img, true);
            holder.setGone(R.id.cl_single_img, true);
            holder.setGone(R.id.cl_three_img, true);
            holder.setText(R.id.tv_video_title, data.getTitle());
            AppImageLoader.RoundImage(data.getCover(), holder.getView(R.id.iv_video_head), 4);
        } else {
            // Display styles other than 1, 2 or 3 change no block's visibility, so the row keeps
            // whatever blocks its view last showed.
            if (data.getDisplayStyle() == 1) {
                holder.setVisible(R.id.cl_no_img, true);
                holder.setGone(R.id.cl_video, true);
                holder.setGone(R.id.cl_single_img, true);
                holder.setGone(R.id.cl_three_img, true);
                holder.setText(R.id.tv_no_title, data.getTitle());
            } else if (data.getDisplayStyle() == 2) {
                holder.setVisible(R.id.cl_single_img, true);

                holder.setGone(R.id.cl_no_img, true);
                holder.setGone(R.id.cl_video, true);
                holder.setGone(R.id.cl_three_img, true);
                holder.setText(R.id.tv_single_title, data.getTitle());
                AppImageLoader.RoundImage(data.getCover(), holder.getView(R.id.iv_single), 4);
            } else if (data.getDisplayStyle() == 3) {
                holder.setVisible(R.id.cl_three_img, true);

                holder.setGone(R.id.cl_no_img, true);
                holder.setGone(R.id.cl_single_img, true);
                holder.setGone(R.id.cl_video, true);
                holder.setText(R.id.tv_three_title, data.getTitle());
                // Each slot is loaded on its own, so a cover with fewer than three URLs fills only
                // the slots it has. The missing index throws and that slot's image is cleared.
                String[] cover = data.getCover().split(",");
                try {
                    AppImageLoader.RoundImage(cover[0], holder.getView(R.id.iv1), 4);
                } catch (Exception e) {
                }
                try {
                    AppImageLoader.RoundImage(cover[1], holder.getView(R.id.iv2), 4);
                } catch (Exception e) {
                    holder.setImageDrawable(R.id.iv2, null);
                }
                try {
                    AppImageLoader.RoundImage(cover[2], holder.getView(R.id.iv3), 4);
                } catch (Exception e) {
                    holder.setImageDrawable(R.id.iv3, null);
                }
            }
        }
        // The label is set for every branch and is the fixed prefix followed by the raw create
        // time.
        holder.setText(R.id.tv_time, "患教时间：" + data.getCreateTime());
    }
}
