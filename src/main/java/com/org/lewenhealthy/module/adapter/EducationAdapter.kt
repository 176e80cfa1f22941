/*
 * Binds health-education rows, each showing a cover image, a title, an article count and an update
 * badge, and reports clicks on the message icon as child clicks.
 */
package com.org.lewenhealthy.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.EducationBean
import com.org.lewenhealthy.utils.GlideUtils

/**
 * @Description: 健康宣教 适配器
 */
class EducationAdapter(data: ArrayList<EducationBean.Record>) :BaseQuickAdapter<EducationBean.Record, BaseViewHolder>(R.layout.adapter_education_item, data){
    init {
        // Registering the id here makes the library pass taps on iv_msg to the owner's child-click
        // listener.
        addChildClickViewIds(R.id.iv_msg)
    }
    override fun convert(holder: BaseViewHolder, item: EducationBean.Record) {


        GlideUtils.loadDefaultImageRadius(holder.getView(R.id.iv_head),item.cover,4)
        holder.setText(R.id.tv_title, item.title)
        // Formats the article count with a prefix and a suffix, so a count of 5 reads "共5篇".
        holder.setText(R.id.tv_num,"共"+item.count+"篇")
        //有无更新
        holder.setGone(R.id.tv_update,!item.hasUpdate)
    }



}
