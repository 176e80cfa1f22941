/*
 * Binds the plans inside a follow-up row, showing each plan's start time above a nested list of
 * its contents. Item clicks in that nested list are passed outward to the listener set through
 * setOnTypeClickListener.
 */
package com.org.lewenhealthy.module.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.FollowUpPlanBean
import com.org.lewenhealthy.views.LinearSpaceItemDecoration

class MyFollowUpChildAdapter(data: ArrayList<FollowUpPlanBean.Record.Plan>) : BaseQuickAdapter<FollowUpPlanBean.Record.Plan, BaseViewHolder>(R.layout.adapter_my_follow_up_item_child, data) {
    override fun convert(holder: BaseViewHolder, item: FollowUpPlanBean.Record.Plan) {
        holder.setText(R.id.tv_time, item.planStartTime)
        val adapter = MyFollowUpChildChildAdapter(ArrayList<FollowUpPlanBean.Record.Plan.Content>())
        var rv: RecyclerView = holder.getView(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        // The decoration is added only once because recycled rows keep it, and adding it on every
        // bind would pile up the 10dp gaps.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                LinearSpaceItemDecoration(
                    ConvertUtils.dp2px(10f)
                )
            )
        }
        rv.adapter = adapter
        adapter.setList(item.contentList)
        //子列表的点击事件转交给外部监听
        adapter.setOnItemClickListener { _, view, position ->
            if(listener!=null){
                // The content item is looked up from the inner adapter by the clicked position.
                // When no listener has been set, the tap is dropped.
                listener!!.typeClick(view, adapter.getItem(position))
            }
        }

    }

    interface onTypeClickListener {
        fun typeClick(v: View, item : FollowUpPlanBean.Record.Plan.Content)
    }
    private var listener: onTypeClickListener? = null
    fun setOnTypeClickListener(listener: onTypeClickListener) {
        this.listener = listener
    }
}
