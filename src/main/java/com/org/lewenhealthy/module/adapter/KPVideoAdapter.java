/*
 * Binds video list rows: a vertical cover image, the title with topic-tag handling, and the author
 * block. The cover field is read in one of three forms. Tapping the row's topic tag opens that
 * topic's detail page, and the author block is hidden when whereCome is "new_collect".
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.topic.OnTopicClick;
import com.org.lewenhealthy.common.topic.TopicCommon;
import com.org.lewenhealthy.http.related.Convert;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.VideoPicBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.views.ExpandableTextView;

import java.util.List;

/**
 * 看频-视频
 */
public class KPVideoAdapter extends BaseQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Compared only against "new_collect". Any other value, including null, keeps the doctor info
     * block visible.
     */
    private String whereCome;//哪个页面过来的

    public KPVideoAdapter(List<V2CommonBean.DataDTO> data, String wherecome) {
        super(R.layout.adapter_kp_video, data);
        this.whereCome = wherecome;
    }

    @Override
    protected void convert(BaseViewHolder holder, V2CommonBean.DataDTO item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2CommonBean.DataDTO bean) {
        if (TextUtils.isEmpty(bean.getPostInfo().getVerticalCover())) {
            AppImageLoader.LoadImage(R.mipmap.icon_default, baseViewHolder.getView(R.id.iv_icon_video));
        } else {
            // A value containing a brace is parsed as JSON into VideoPicBean, and its pic is used;
            // if parsing yields null, the default icon is shown. Otherwise the value is treated as
            // a comma-separated URL list, and only the first URL is loaded.
            if (bean.getPostInfo().getVerticalCover().contains("{")) {
                VideoPicBean mVideoPicBean = Convert.fromJson(bean.getPostInfo().getVerticalCover(), VideoPicBean.class);
                if (mVideoPicBean != null) {
                    AppImageLoader.LoadImage(mVideoPicBean.getPic(), baseViewHolder.getView(R.id.iv_icon_video));
                } else {
                    AppImageLoader.LoadImage(R.mipmap.icon_default, baseViewHolder.getView(R.id.iv_icon_video));
                }
            } else {
                String[] vanillaImg = bean.getPostInfo().getVerticalCover().split(",");
                AppImageLoader.LoadImage(vanillaImg[0], baseViewHolder.getView(R.id.iv_icon_video));
            }

        }
        //话题
        TopicCommon.setTopicClick(baseViewHolder.getView(R.id.tv_title), bean, -1, 0, "", new OnTopicClick() {
            @Override
            public void topicClick(@NonNull V2CommonBean.DataDTO article) {
                CommonFun.gotoTopicDetail(article.getPostInfo().getTopicTagId(), article.getPostInfo().getTopicTagName());
            }

            @Override
            public void otherTopicClick(V2CommonBean.DataDTO article, int click_position) {

            }
        });

        // When doctor info is missing, the name is cleared and the default avatar is shown.
        if (bean.getDoctorInfo() != null) {
            // Shows the real name, followed by a space and the title when a title is present.
            baseViewHolder.setText(R.id.tv_user_name, TextUtils.isEmpty(bean.getDoctorInfo().getTitle()) ? bean.getDoctorInfo().getRealName() : bean.getDoctorInfo().getRealName() + " " + bean.getDoctorInfo().getTitle());
            AppImageLoader.CircleImage(bean.getDoctorInfo().getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, baseViewHolder.getView(R.id.iv_head));
        } else {
            baseViewHolder.setText(R.id.tv_user_name, "");
            AppImageLoader.LoadImage(R.mipmap.icon_default_head, baseViewHolder.getView(R.id.iv_head));
        }
        // setGone with true hides the doctor block and false shows it. Both branches are needed
        // because holders are recycled.
        if ("new_collect".equals(whereCome)) {
            baseViewHolder.setGone(R.id.ll_doctor_info, true);
        } else {
            baseViewHolder.setGone(R.id.ll_doctor_info, false);

        }
    }
}
