/*
 * Lists HIM entries, showing each name wrapped in 【】 brackets with its remark beside it.
 */
package com.org.lewenhealthy.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.V2HIMInfo
import java.util.ArrayList

/**
 * HIM 信息列表（名称与备注）
 */
class V2HIMAdapter(data: ArrayList<V2HIMInfo>) : BaseQuickAdapter<V2HIMInfo, BaseViewHolder>(R.layout.adapter_him, data) {
    override fun convert(holder: BaseViewHolder, item: V2HIMInfo) {

        // A name X renders as 【X】.
        holder.setText(R.id.tv_name,"【${item.name}】")
        holder.setText(R.id.tv_remark,item.remark)
    }


}
