/*
 * Binds live-stream posts: the vertical cover, a live or replay label, the title and, unless the
 * source tag is "other_info", the doctor's avatar and name. Each item must carry non-null post
 * info, and also non-null doctor info whenever the author block is shown. Both convert overloads
 * end in the same full bind.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class NewLiveAdapter extends BaseQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Source tag fixed at construction; only the value "other_info" changes the layout, and null
     * behaves like any other value because the comparison is made on the literal.
     */
    private String whereCome;
    private Context context;

    public NewLiveAdapter(Context context, String whereCome, List<V2CommonBean.DataDTO> data) {
        super(R.layout.adapter_new_live, data);
        this.whereCome = whereCome;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, V2CommonBean.DataDTO item, List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2CommonBean.DataDTO dataDTO) {
        // Loads the first comma-separated vertical cover entry, or the default image when it is
        // empty.
        if (!TextUtils.isEmpty(dataDTO.getPostInfo().getVerticalCover())) {
            AppImageLoader.LoadImage(dataDTO.getPostInfo().getVerticalCover().split(",")[0], (ImageView) baseViewHolder.getView(R.id.iv_icon_video));
        } else {
            AppImageLoader.LoadImage(R.mipmap.icon_default, (ImageView) baseViewHolder.getView(R.id.iv_icon_video));
        }
        // Status is a boxed Integer, and the null check runs first so unboxing for the comparison
        // cannot throw. Status 4 shows the animated GIF and the live label; any other value or
        // null hides the GIF and shows the replay label.
        if (dataDTO.getPostInfo().getStatus() != null && dataDTO.getPostInfo().getStatus() == 4) {
            baseViewHolder.setGone(R.id.iv_living, false);
            baseViewHolder.setText(R.id.tv_living, "直播中");
            AppImageLoader.LoadGif(R.mipmap.icon_living_gif, (ImageView) baseViewHolder.getView(R.id.iv_living));
        } else {
            baseViewHolder.setGone(R.id.iv_living, true);
            baseViewHolder.setText(R.id.tv_living, "直播回放");
        }
        baseViewHolder.setText(R.id.tv_title, dataDTO.getPostInfo().getTitle());
        //来源为other_info时不显示作者信息
        if ("other_info".equals(whereCome)) {
            baseViewHolder.setGone(R.id.ll_list_bottom, true);
        } else {
            baseViewHolder.setGone(R.id.ll_list_bottom, false);
            AppImageLoader.CircleImage(dataDTO.getDoctorInfo().getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, (ImageView) baseViewHolder.getView(R.id.iv_icon));
            // Joins name and title with one space when a title exists, e.g. name "A" with title
            // "B" gives "A B"; otherwise the name is shown alone.
            baseViewHolder.setText(R.id.tv_name, TextUtils.isEmpty(dataDTO.getDoctorInfo().getTitle()) ? dataDTO.getDoctorInfo().getRealName() : dataDTO.getDoctorInfo().getRealName() + " " + dataDTO.getDoctorInfo().getTitle());
        }

    }
}
