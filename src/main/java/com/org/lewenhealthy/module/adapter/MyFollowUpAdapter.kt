/*
 * Binds the top level of three nested follow-up lists. Each row shows a manager's avatar, name and
 * hospital and holds a RecyclerView of plans. MyFollowUpChildAdapter renders those plans, and
 * MyFollowUpChildChildAdapter renders each plan's contents. A tap on a content item travels upward
 * through the listener chain: the innermost item click reaches MyFollowUpChildAdapter's listener,
 * which this class registers and which forwards the tap to its own listener.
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
import com.org.lewenhealthy.utils.image.AppImageLoader
import com.org.lewenhealthy.views.LinearSpaceItemDecoration

class MyFollowUpAdapter(data: ArrayList<FollowUpPlanBean.Record>) :BaseQuickAdapter<FollowUpPlanBean.Record, BaseViewHolder>(R.layout.adapter_my_follow_up_item, data){
    override fun convert(holder: BaseViewHolder, item: FollowUpPlanBean.Record) {
        AppImageLoader.RoundImage(item.avatar,holder.getView(R.id.iv_head),ConvertUtils.dp2px(4f))


        // A null or empty title shows the name alone. Otherwise the title is appended after a dot
        // separator.
        if(item.title!=null&&item.title!=""){
            holder.setText(R.id.tv_name, item.realName+"·"+item.title)
        }else{
            holder.setText(R.id.tv_name, item.realName)
        }
        holder.setText(R.id.tv_hospital,item.hospitalName)
        val rv: RecyclerView =holder.getView(R.id.rv)
        // A new child adapter and layout manager are attached on every bind, so the plan list
        // always reflects the current item.
        var adapter=MyFollowUpChildAdapter(ArrayList<FollowUpPlanBean.Record.Plan>())
        rv.layoutManager=LinearLayoutManager(context)
        // Recycled rows keep their decorations, so the 16dp spacing is added only once.
        if(rv.itemDecorationCount==0){
            rv.addItemDecoration(
                LinearSpaceItemDecoration(
                    ConvertUtils.dp2px(16f)
                )
            )
        }
        rv.adapter=adapter
        adapter.setList(item.planList)
        adapter.setOnTypeClickListener(object : MyFollowUpChildAdapter.onTypeClickListener{
            override fun typeClick(v: View, item: FollowUpPlanBean.Record.Plan.Content) {
                // The listener is read when the tap happens, not when the row is bound. Rows bound
                // before setOnTypeClickListener is called therefore still forward their taps once
                // it is set.
                if (listener!=null){
                    listener!!.typeClick(v,item)
                }
            }

        })




    }

    interface onTypeClickListener {
        fun typeClick(v: View, item : FollowUpPlanBean.Record.Plan.Content)
    }
    private var listener: onTypeClickListener? = null
    fun setOnTypeClickListener(listener: onTypeClickListener) {
        this.listener = listener
    }
}
