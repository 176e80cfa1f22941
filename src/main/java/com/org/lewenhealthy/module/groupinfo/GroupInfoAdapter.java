/*
 * Binds the members shown in the group-info grid, where the tenth cell can be the overflow tile
 * built by GroupInfoSActivity.
 */
package com.org.lewenhealthy.module.groupinfo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.utils.GlideUtils;

import java.util.List;

/**
 * 群信息
 */
public class GroupInfoAdapter extends BaseQuickAdapter<GroupInfoBean.DataBean.TeamMemberListBean, BaseViewHolder> {

    public GroupInfoAdapter(List<GroupInfoBean.DataBean.TeamMemberListBean> data) {
        super(R.layout.adapter_group, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupInfoBean.DataBean.TeamMemberListBean item) {
        // Position 9 is the tenth cell, the "more" tile. It gets a plain background instead of an
        // avatar, and its isAgree field carries the count of hidden members, so a group of 14
        // shows "+5".
        if(holder.getAdapterPosition() == 9){
            //位置为9时显示查看全部
            holder.getView(R.id.imgs).setBackground(getContext().getDrawable(R.drawable.shape_f5f6f7_r6));
            System.out.println("后去书卷给"+getData().size());
            holder.setText(R.id.number,"+"+item.getIsAgree());
            holder.setText(R.id.username,item.getUserName());
        }else {
            GlideUtils.loadDefaultImages((ImageView) holder.getView(R.id.imgs),item.getUserAvatar(),5);
            holder.setText(R.id.username,item.getUserName());
        }



    }
}
