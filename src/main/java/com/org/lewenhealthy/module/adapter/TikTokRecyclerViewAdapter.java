/*
 * Binds short-video posts into a list that supports load-more. A full bind prepares a looping
 * video player with poster, publisher name, avatar, title and topic, then the caption text, then
 * the follow, praise, comment and collect states and the panels that depend on audit status.
 * Partial refreshes through payloads skip the player, so an item's counters or caption can change
 * without resetting its video. The logged-in user's id is read from SPUtils under "user_id" to
 * decide whether the follow button appears.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.module.kp.tiktok.JzvdStdTikTok;
import com.org.lewenhealthy.utils.JZMediaIjk;
import com.org.lewenhealthy.utils.StringUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class TikTokRecyclerViewAdapter extends BaseQuickAdapter<V2PostDetailInfo, BaseViewHolder> implements LoadMoreModule {


    public TikTokRecyclerViewAdapter(List<V2PostDetailInfo> data) {
        super(R.layout.item_tiktok, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, V2PostDetailInfo item, List<?> payloads) {
        // The base call runs first; an empty payload list then means a full rebind rather than a
        // partial one.
        super.convert(holder, item, payloads);
        if (payloads.isEmpty()){
            convert(holder,item);
        }else {
            // Only the first payload is examined, compared by its string form: "update_item"
            // rebinds the interaction state, and any other payload, for example "content", rebinds
            // only the caption.
            final String flag = payloads.get(0).toString();
            if ("update_item".equals(flag)) {
                setView(holder,item);
            }else{
                setContent(holder,item);
            }
        }

    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2PostDetailInfo postDetailInfo) {
        // Player, then caption, then interaction state, so a full bind covers everything the two
        // partial paths cover.
        setVideoView(baseViewHolder, postDetailInfo);
        setContent(baseViewHolder, postDetailInfo);
        setView(baseViewHolder, postDetailInfo);
    }


    private void setVideoView(BaseViewHolder baseViewHolder, V2PostDetailInfo postDetailInfo) {
        JzvdStdTikTok jzvdStd = baseViewHolder.getView(R.id.videoplayer);
        // 循环播放视频
        JZDataSource jzDataSource = new JZDataSource(postDetailInfo.getVideoUrl(), postDetailInfo.getTitle());
        jzDataSource.looping = true;
        // Passes 0 and the JZMediaIjk class as the playback engine to the player setup.
        jzvdStd.setUp(jzDataSource, 0, JZMediaIjk.class);
        if (!TextUtils.isEmpty(postDetailInfo.getVerticalCover())) {
            // verticalCover may hold several comma-separated URLs and only the first becomes the
            // poster, e.g. "a.jpg,b.jpg" gives "a.jpg"; a null or empty value shows the default
            // icon instead.
            AppImageLoader.LoadImage(postDetailInfo.getVerticalCover().split(",")[0], jzvdStd.posterImageView);
        } else {
            AppImageLoader.LoadImage(R.mipmap.icon_default, jzvdStd.posterImageView);
        }
        jzvdStd.tv_name.setText("@" + postDetailInfo.getPublisherName());

        AppImageLoader.CircleImage(postDetailInfo.getPublisherAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, (ImageView) baseViewHolder.getView(R.id.iv_icon));

        // The publisher title is written only for audit status 2; for any other or null status
        // this method leaves tv_title as it was.
        if (postDetailInfo.getAuditStatus() != null && postDetailInfo.getAuditStatus() == 2) {
            jzvdStd.tv_title.setText(postDetailInfo.getPublisherTitle() != null ? postDetailInfo.getPublisherTitle() : "");
        }

        // The topic row is shown only when the tag name is non-empty and hidden with GONE
        // otherwise, so it takes no space.
        if (!TextUtils.isEmpty(postDetailInfo.getTopicTagName())) {
            jzvdStd.ll_topic.setVisibility(View.VISIBLE);
            jzvdStd.tv_topic.setText(postDetailInfo.getTopicTagName());
        } else {
            jzvdStd.ll_topic.setVisibility(View.GONE);
        }
    }

    private void setContent(BaseViewHolder baseViewHolder, V2PostDetailInfo postDetailInfo) {
        JzvdStdTikTok jzvdStd = baseViewHolder.getView(R.id.videoplayer);
        // Title and content are joined with no separator and written to both the label view and
        // the edit view, e.g. "Tip" and "Drink water" give "TipDrink water".
        jzvdStd.tv_label_title.setText(postDetailInfo.getTitle() + postDetailInfo.getContent());
        jzvdStd.et_label_title.setText(postDetailInfo.getTitle() + postDetailInfo.getContent());
    }

    private void setView(BaseViewHolder baseViewHolder, V2PostDetailInfo postDetailInfo) {
        ImageView iv_icon_bg = (ImageView) baseViewHolder.getView(R.id.iv_icon_bg);
        ImageView iv_follow = (ImageView) baseViewHolder.getView(R.id.iv_follow);
        ImageView iv_favor = (ImageView) baseViewHolder.getView(R.id.iv_favor);
        TextView tv_favor_num = (TextView) baseViewHolder.getView(R.id.tv_favor_num);
        LinearLayout ll_report = (LinearLayout) baseViewHolder.getView(R.id.ll_report);

        // Hidden when the post's publisher equals the stored user id, so users never see a follow
        // button on their own posts.
        iv_follow.setVisibility(postDetailInfo.getPublisher() == SPUtils.getInstance().getLong("user_id") ? View.GONE : View.VISIBLE);
        // Follow state drives both the icon and its round background shape, green when followed
        // and white otherwise.
        iv_follow.setImageResource(postDetailInfo.isFollow() ? R.mipmap.icon_followed_small : R.mipmap.icon_follow_green);
        iv_icon_bg.setImageResource(postDetailInfo.isFollow() ? R.drawable.shape_green_r45 : R.drawable.shape_white_r45);
        iv_favor.setImageResource(postDetailInfo.isPraise() ? R.mipmap.icon_favor_select : R.mipmap.icon_favor_w_video);
        tv_favor_num.setTextColor(postDetailInfo.isPraise() ? App.mContext.getColor(R.color.red_fd6161) : App.mContext.getColor(R.color.white));
        // A null praise count is shown as 0; counts pass through setNumToW for display.
        tv_favor_num.setText(StringUtils.setNumToW(postDetailInfo.getPraiseNum() != null ? postDetailInfo.getPraiseNum() : 0));

        baseViewHolder.setText(R.id.tv_comment_num,
                StringUtils.setNumToW(postDetailInfo.getCommentNum() != null ? postDetailInfo.getCommentNum() : 0));

        LinearLayout ll_collect = baseViewHolder.getView(R.id.ll_collect);
        ImageView iv_collect = baseViewHolder.getView(R.id.iv_collect);
        TextView tv_collect = baseViewHolder.getView(R.id.tv_collect);
        // Collect state switches icon, label string and text colour together so the three always
        // agree.
        iv_collect.setImageResource(postDetailInfo.isCollect() ? R.mipmap.icon_collect_yellow_full : R.mipmap.icon_collect_w);
        tv_collect.setText(postDetailInfo.isCollect() ? R.string.mine_collect_3 : R.string.mine_collect_2);
        tv_collect.setTextColor(postDetailInfo.isCollect() ? App.mContext.getColor(R.color.yellow_fcb737) : App.mContext.getColor(R.color.white));
        // Status 1 and 3 each get their own layout; null, 2 and any other value fall through to
        // the last branch, the only one that shows the comment entry and the right-hand column.
        if (postDetailInfo.getAuditStatus() != null && postDetailInfo.getAuditStatus() == 1) {//审核中
            baseViewHolder.setGone(R.id.tv_comment, true);
            baseViewHolder.setGone(R.id.tv_reviewing, false);
            baseViewHolder.setGone(R.id.tv_revoke, true);
            baseViewHolder.setGone(R.id.ll_revoke_reason, true);
            baseViewHolder.setGone(R.id.ll_right, true);
        } else if (postDetailInfo.getAuditStatus() != null && postDetailInfo.getAuditStatus() == 3) {//审核驳回
            baseViewHolder.setGone(R.id.tv_comment, true);
            baseViewHolder.setGone(R.id.tv_reviewing, true);
            baseViewHolder.setGone(R.id.tv_revoke, false);
            baseViewHolder.setGone(R.id.ll_revoke_reason, false);
            // Each rejection reason goes on its own line after the fixed prefix.
            baseViewHolder.setText(R.id.tv_revoke_reason, "驳回原因：" + StringUtils.list2String(postDetailInfo.getRejectReasonList(), "\n", true));
            baseViewHolder.setGone(R.id.ll_right, true);
        } else {//审核通过
            baseViewHolder.setGone(R.id.tv_comment, false);
            baseViewHolder.setGone(R.id.tv_reviewing, true);
            baseViewHolder.setGone(R.id.tv_revoke, true);
            baseViewHolder.setGone(R.id.ll_revoke_reason, true);
            baseViewHolder.setGone(R.id.ll_right, false);

        }
    }
}
