/*
 * Binds comment replies for a paged list: avatar, like icon and count, name line, message and
 * relative time.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<V2ReplyInfo, BaseViewHolder> implements LoadMoreModule {
    public ReplyAdapter(List<V2ReplyInfo> data) {
        super(R.layout.adapter_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2ReplyInfo data) {
        // The default head image is passed for both fallback arguments, so a missing avatar still
        // shows a placeholder.
        AppImageLoader.CircleImage(data.getCommentUserAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head,
                baseViewHolder.getView(R.id.iv_avatar));
        // The like icon shows the selected state when the current reply is praised, and the plain
        // icon otherwise.
        if (data.isPraise()) {
            AppImageLoader.LoadImage(R.mipmap.icon_favor_select, baseViewHolder.getView(R.id.iv_favor));
        } else {
            AppImageLoader.LoadImage(R.mipmap.icon_favor, baseViewHolder.getView(R.id.iv_favor));
        }
        baseViewHolder.setText(R.id.tv_favor_num, String.valueOf(data.getPraiseNum()));
        // When there is a replied-to user the names are joined with an arrow, so commenter "A"
        // replying to "B" reads "A ▸ B"; otherwise only the commenter is shown.
        if (TextUtils.isEmpty(data.getReplyUserName())) {
            baseViewHolder.setText(R.id.tv_name, data.getCommentUserName());
        } else {
            baseViewHolder.setText(R.id.tv_name, data.getCommentUserName() + " ▸ " + data.getReplyUserName());
        }
        baseViewHolder.setText(R.id.tv_content, data.getMessage());
        baseViewHolder.setText(R.id.tv_time, data.getCommentTimePeriod());
    }
}
