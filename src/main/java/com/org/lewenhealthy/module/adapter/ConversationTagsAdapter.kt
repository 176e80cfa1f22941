/*
 * Shows a list of tag strings, one per row of adapter_conversation_tags. convert puts each string
 * into tv_tag as it is, so an empty string gives an empty tag.
 */
package com.org.lewenhealthy.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R

/**
 * @Description: 会话模块 个案管理师卡片上的标签
 */
class ConversationTagsAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_conversation_tags, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
