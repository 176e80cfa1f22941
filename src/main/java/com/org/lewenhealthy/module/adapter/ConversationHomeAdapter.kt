/*
 * Binds case-manager cards that show an avatar, a name, a dictionary-mapped level label and a
 * hospital name.
 */
package com.org.lewenhealthy.module.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.DictConfig
import com.org.lewenhealthy.model.CaseManagerBean
import com.org.lewenhealthy.utils.image.AppImageLoader

/**
 * @Description: 个案管理师 卡片适配器
 */
class ConversationHomeAdapter(data: ArrayList<CaseManagerBean.RecordBeanCase>) :BaseQuickAdapter<CaseManagerBean.RecordBeanCase, BaseViewHolder>(R.layout.adapter_conversation_case_custom, data){
    override fun convert(holder: BaseViewHolder, item: CaseManagerBean.RecordBeanCase) {
        var linearLayoutParams = holder.itemView.layoutParams
        // Fixes the card width at about 64.4% of the screen, so a 1080 px wide screen gives cards
        // 696 px wide.
        linearLayoutParams.width = (ScreenUtils.getScreenWidth() * 0.64444447f).toInt()
        holder.itemView.layoutParams = linearLayoutParams
        println(item.avatar + "获取url")
        AppImageLoader.RoundImage(item.avatar,holder.getView(R.id.iv_head),ConvertUtils.dp2px(4f))
        holder.setText(R.id.tv_name,item.realName)
        // The level key is the level's string form. An unknown key leaves the label text null.
        holder.setText(R.id.tv_level, DictConfig.getCaseLevel()[item.level.toString()])
        holder.setText(R.id.tv_hospital, item.hospitalName)
    }

}
