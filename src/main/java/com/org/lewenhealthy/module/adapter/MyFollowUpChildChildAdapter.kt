/*
 * Binds one follow-up content item into a row with a type icon, a title, an optional status hint
 * and a completion icon. The type picks the icon. Type 0 splits on categoryId between the image
 * and video icons. Type 1 uses the clock icon and can show an upload hint when remindType is
 * "100". Type 2 uses the list icon. The completion icon depends only on bizStatus.
 */
package com.org.lewenhealthy.module.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.FollowUpPlanBean

class MyFollowUpChildChildAdapter(data: ArrayList<FollowUpPlanBean.Record.Plan.Content>) :BaseQuickAdapter<FollowUpPlanBean.Record.Plan.Content, BaseViewHolder>(R.layout.adapter_my_follow_up_item_child_child, data){
    override fun convert(holder: BaseViewHolder, item: FollowUpPlanBean.Record.Plan.Content) {
        holder.setText(R.id.tv_content, item.title)
        // The hint starts hidden on every bind, so a recycled row never keeps a hint from an
        // earlier item.
        holder.getView<TextView>(R.id.tv_contents).visibility = View.GONE
        when(item.type){
            0->{
                // A categoryId of 1 gets the image icon, and any other value gets the video icon.
                if(item.categoryId==1){
                    holder.setImageResource(R.id.iv_type,R.mipmap.icon_task_img)
                }else{
                    holder.setImageResource(R.id.iv_type,R.mipmap.icon_task_video)
                }
            }
            1->{
                holder.setImageResource(R.id.iv_type,R.mipmap.icon_task_onclock)
                println(item.remindType + "虎丘的type")
                // The hint appears only for remind type "100". A bizStatus of 2 shows "已上传" in the
                // color_30be9e resource, and any other bizStatus shows "请上传报告" in the color_fc9d2d
                // resource.
                if(item.remindType.equals("100")){
                    if(item.bizStatus==2){//完成
                        holder.setText(R.id.tv_contents, "已上传")
                        holder.setTextColor(
                            R.id.tv_contents, context.getColor(
                                R.color.color_30be9e
                            )
                        )
                        holder.getView<TextView>(R.id.tv_contents).visibility = View.VISIBLE
                    }else{
                        holder.setText(R.id.tv_contents, "请上传报告")
                        holder.setTextColor(
                            R.id.tv_contents, context.getColor(
                                R.color.color_fc9d2d
                            )
                        )
                        holder.getView<TextView>(R.id.tv_contents).visibility = View.VISIBLE
                    }
                }else{
                    // The hint is hidden for other remind types and for types other than 1.
                    holder.getView<TextView>(R.id.tv_contents).visibility = View.GONE
                }
            }
            // Type values other than 0, 1 and 2 match no branch, so iv_type is left as it was
            // before this bind.
            2->{//量表
                holder.setImageResource(R.id.iv_type,R.mipmap.icon_task_list)
            }
        }

        // A bizStatus of 2 marks the item done, and every other value, including 0, shows the
        // not-done icon.
        if (item.bizStatus == 2) {//完成
            holder.setImageResource(R.id.iv_status,R.mipmap.icon_status_done)
        } else {//未完成
            holder.setImageResource(R.id.iv_status,R.mipmap.icon_status_zero)
        }


    }
}
