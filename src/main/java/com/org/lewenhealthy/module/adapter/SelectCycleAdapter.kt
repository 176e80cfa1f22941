/*
 * Lists cycle options, each showing its time prefixed with 每 and a check icon visible only on the
 * selected option.
 */
package com.org.lewenhealthy.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.SelectCycleBean
import java.util.ArrayList

/**
 * 选择周期
 */
class SelectCycleAdapter(data: ArrayList<SelectCycleBean>) : BaseQuickAdapter<SelectCycleBean, BaseViewHolder>(R.layout.item_select_cycle, data) {
    override fun convert(holder: BaseViewHolder, item: SelectCycleBean) {

        holder.setText(R.id.tv_time,"每"+item.time)
        // Selection is read from item.select, so changing it only shows after the row is rebound.
        holder.setVisible(R.id.iv_right,item.select)
    }


}
