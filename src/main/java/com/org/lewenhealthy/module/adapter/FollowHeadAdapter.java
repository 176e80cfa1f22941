/*
 * Binds doctor records into small head items of the adapter_follow_head layout, each with a name
 * and a circular avatar. A null entry in the data list is handled and shows as a blank name with
 * the default head image.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class FollowHeadAdapter extends BaseQuickAdapter<V2DoctorInfo, BaseViewHolder> {

    public FollowHeadAdapter(List<V2DoctorInfo> data) {
        super(R.layout.adapter_follow_head, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2DoctorInfo followHeadBean) {
        if(followHeadBean!=null){
            // The real name is used when it is not empty, otherwise the nickname. For example, an
            // empty real name with nickname "N" shows "N".
            baseViewHolder.setText(R.id.tv_name, !TextUtils.isEmpty(followHeadBean.getRealName())? followHeadBean.getRealName(): followHeadBean.getNickName());

            AppImageLoader.CircleImage(followHeadBean.getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head,(ImageView) baseViewHolder.getView(R.id.iv_icon));
        }else{
            // Clearing the name and resetting the image matters because holders are recycled.
            // Without this, a null slot would keep the previous item's name and avatar.
            baseViewHolder.setText(R.id.tv_name,"");
            AppImageLoader.CircleImage(R.mipmap.icon_default_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head,(ImageView) baseViewHolder.getView(R.id.iv_icon));
        }


    }

}
