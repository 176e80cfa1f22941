/*
 * Binds each group member to a row in the full member list. Types 2 and 8 fill one name-and-role
 * pair of views, while type 666 fills a second pair. Every row also shows the hospital name and
 * the avatar.
 */
package com.org.lewenhealthy.module.groupinfo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.utils.GlideUtils;

import java.util.List;

/**
 * 查看全部群成员
 */
public class CrouInfoMessageAdapter extends BaseQuickAdapter<GroupInfoBean.DataBean.TeamMemberListBean, BaseViewHolder> {


    public CrouInfoMessageAdapter(List<GroupInfoBean.DataBean.TeamMemberListBean> data) {
        super(R.layout.adapter_group_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupInfoBean.DataBean.TeamMemberListBean item) {
        // Type 2 shows the title and department joined by a single space and hides the second
        // pair, so only one name row appears.
        if (item.getUserType() == 2){
            holder.setText(R.id.username,item.getUserName());
            holder.setText(R.id.userType,item.getTitle()+" "+item.getDepartmentName());
            holder.setVisible(R.id.username,true);
            holder.setVisible(R.id.userType,true);
            holder.setGone(R.id.usernames,true);
            holder.setGone(R.id.userTypes,true);
        }else if(item.getUserType() == 8){
            // Type 8 shows a fixed role label in place of the member's title.
            holder.setText(R.id.username,item.getUserName());
            holder.setText(R.id.userType,"个案管理师");
            holder.setVisible(R.id.username,true);
            holder.setVisible(R.id.userType,true);
            holder.setGone(R.id.usernames,true);
            holder.setGone(R.id.userTypes,true);
        }else if(item.getUserType() == 666){
            // Type 666 switches to the second pair and shows only the title; types other than 2, 8
            // and 666 change neither pair's text nor visibility.
            holder.setText(R.id.usernames,item.getUserName());
            holder.setText(R.id.userTypes,item.getTitle());
            holder.setGone(R.id.username,true);
            holder.setGone(R.id.userType,true);
            holder.setVisible(R.id.usernames,true);
            holder.setVisible(R.id.userTypes,true);

        }



        // Hospital name and avatar are bound for every member type.
        holder.setText(R.id.message,item.getHospitalName());
        GlideUtils.loadDefaultImages((ImageView) holder.getView(R.id.imgs),item.getUserAvatar(),5);
    }
}
