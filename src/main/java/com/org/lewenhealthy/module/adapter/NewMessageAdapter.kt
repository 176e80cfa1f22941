package com.org.lewenhealthy.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.V2NoticeBean

/**
 * @Description: 最新消息
 */
class NewMessageAdapter (data: ArrayList<V2NoticeBean.NotificationBean>) :BaseQuickAdapter<V2NoticeBean.NotificationBean, BaseViewHolder>(R.layout.adapter_new_message, data){


    override fun convert(holder: BaseViewHolder, item: V2NoticeBean.NotificationBean) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_content,item.message)

        // The dot shows only for readStatus 0; it is kept invisible rather than gone so the layout
        // does not shift.
        holder.setVisible(R.id.view_dot,item.readStatus==0)
    }

}
