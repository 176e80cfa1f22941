/*
 * Stand-in for the chat UI kit's MessageContentHolder (com.tencent.qcloud.tuikit.timcommon.classicui.
 * widget.message): one row of the chat. The row (R.layout.tuikit_message_item) has the avatars on
 * both sides and between them the group of the sender's name and the bubble (rightGroupLayout, in a
 * RelativeLayout); a subclass gives the layout that goes into the bubble (getVariableLayout,
 * inflated in the constructor) and fills it (layoutVariableViews).
 */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Unlike the kit's MessageContentHolder, which sits under MessageBaseHolder, this stub extends
 * RecyclerView.ViewHolder directly.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected MessageProperties properties = MessageProperties.getInstance();
    public ImageView leftUserIcon;
    public ImageView rightUserIcon;
    public TextView usernameText;
    protected LinearLayout msgArea;
    protected LinearLayout rightGroupLayout;
    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgArea = itemView.findViewById(R.id.msg_content_ll);
        rightGroupLayout = itemView.findViewById(R.id.right_group_layout);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Places the row on the sender's side with avatar and name, then lets the subclass fill the bubble. */
    public void layoutViews(TUIMessageBean msg, int position) {
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        int radius = Math.max(1, properties.getAvatarRadius());
        Glide.with(icon.getContext()).load(msg.getFaceUrl()).placeholder(properties.getAvatar())
                .transform(new RoundedCorners(radius)).into(icon);
        usernameText.setVisibility(msg.isGroup() && !self ? View.VISIBLE : View.GONE);
        usernameText.setText(msg.getNickName());
        ((LinearLayout) itemView).setGravity(self ? android.view.Gravity.END : android.view.Gravity.START);
        layoutVariableViews(msg, position);
    }

    public void setMessageBubbleBackground(int resId) {
        msgArea.setBackgroundResource(resId);
    }
}
