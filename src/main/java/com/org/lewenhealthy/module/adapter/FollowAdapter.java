/*
 * Binds follow-recommendation records into rows of the adapter_follow layout. Each row shows
 * workplace, department, title, a display name and a circular head image. There is no load-more
 * module or payload handling, and every bind sets all of these views.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.FollowRecommendBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowRecommendBean, BaseViewHolder> {

    public FollowAdapter(List<FollowRecommendBean> data) {
        super(R.layout.adapter_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowRecommendBean followRecommendBean) {
        // The three setText calls are chained because each one returns the holder.
        baseViewHolder.setText(R.id.tv_hospital, followRecommendBean.getWorkplace())
                .setText(R.id.tv_office, followRecommendBean.getDepartment())
                .setText(R.id.tv_job_title, followRecommendBean.getTitle());

        // The display name falls back from real name to nickname to username, taking the first one
        // that is not empty. For example, an empty real name with nickname "N" shows "N". The
        // username is used even when it is empty.
        if (!TextUtils.isEmpty(followRecommendBean.getRealname())){
            baseViewHolder.setText(R.id.tv_name,followRecommendBean.getRealname());
        } else if (!TextUtils.isEmpty(followRecommendBean.getNickname())){
            baseViewHolder.setText(R.id.tv_name,followRecommendBean.getNickname());
        } else {
            baseViewHolder.setText(R.id.tv_name,followRecommendBean.getUsername());
        }

        // The head image is loaded as a circle, with the default head icon for both fallback
        // slots.
        AppImageLoader.CircleImage(followRecommendBean.getHeadImgUrl(), R.mipmap.icon_default_head, R.mipmap.icon_default_head,(ImageView) baseViewHolder.getView(R.id.iv_icon));

    }
}
