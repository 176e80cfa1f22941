/*
 * Binds video search results to a single row layout. Each bind wires the topic label, loads the
 * first cover URL as the thumbnail, and shows or hides the author strip based on the screen tag. A
 * partial refresh with payloads is routed to the full bind.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.topic.OnTopicClick;
import com.org.lewenhealthy.common.topic.TopicCommon;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2PostInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class SearchVideoAdapter extends BaseQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private String whereCome;
    private OnTopicClick onTopicClick;

    public void setOnTopicClick(OnTopicClick onTopicClick) {
        this.onTopicClick = onTopicClick;
    }

    public SearchVideoAdapter(Context context, String whereCome, List<V2CommonBean.DataDTO> data) {
        super(R.layout.adapter_search_video, data);
        this.context = context;
        this.whereCome = whereCome;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2CommonBean.DataDTO item, @NonNull List<?> payloads) {
        // Payload updates fall through to the full bind, so every view in the row is refreshed.
        super.convert(holder, item, payloads);
        convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2CommonBean.DataDTO dataDTO) {
        // -1 is passed as the item type because this adapter has a single layout and no per-item
        // type.
        TopicCommon.setTopicClick(baseViewHolder.getView(R.id.tv_label_title), dataDTO, -1,
                baseViewHolder.getLayoutPosition(), whereCome, new TopicCommon.WeakLongTimeCallback(onTopicClick));
        V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
        V2PostInfo postInfo = dataDTO.getPostInfo();
        // With an empty cover the default icon is shown; otherwise "a.jpg,b.jpg" loads only a.jpg.
        if (!TextUtils.isEmpty(postInfo.getCover())) {
            AppImageLoader.LoadImage(postInfo.getCover().split(",")[0], baseViewHolder.getView(R.id.iv_icon_video));
        } else {
            AppImageLoader.LoadImage(R.mipmap.icon_default, baseViewHolder.getView(R.id.iv_icon_video));
        }
        // On the "other_info" screen the author strip is hidden and the name and avatar are left
        // unset.
        if ("other_info".equals(whereCome)) {
            baseViewHolder.setGone(R.id.ll_list_bottom, true);
        } else {
            baseViewHolder.setGone(R.id.ll_list_bottom, false);
            // An empty title shows only the real name; otherwise the name and title are joined
            // with a space.
            baseViewHolder.setText(R.id.tv_user_name, TextUtils.isEmpty(doctorInfo.getTitle()) ?
                    doctorInfo.getRealName() : doctorInfo.getRealName() + " " + doctorInfo.getTitle());
            AppImageLoader.CircleImage(doctorInfo.getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head,
                    baseViewHolder.getView(R.id.iv_avatar));
        }
    }
}
