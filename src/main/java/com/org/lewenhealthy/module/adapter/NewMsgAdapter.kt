/*
 * Binds task messages as rows: an icon picked by task type, the title, and a time label. The label
 * uses the release time period text when present; otherwise formatToTime cuts the creation
 * timestamp down to hours and minutes.
 */
package com.org.lewenhealthy.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.TaskPageBean
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * 任务消息列表
 */
class NewMsgAdapter(data: ArrayList<TaskPageBean>) : BaseQuickAdapter<TaskPageBean, BaseViewHolder>(R.layout.adapter_new_msg, data) {
    override fun convert(holder: BaseViewHolder, item: TaskPageBean) {
        // Type 1 gets the clock icon, and every other type, including unknown values, gets the
        // page icon.
        if (item.type == 1) {
            holder.setImageResource(R.id.iv_head,R.mipmap.icon_task_clock_main)
        }else{
            holder.setImageResource(R.id.iv_head,R.mipmap.icon_task_page_main)
        }

        holder.setText(R.id.tv_name,item.title)

        // Null and empty count the same, so a blank release period falls back to the formatted
        // creation time.
        if (item.releaseTimePeriod == null || item.releaseTimePeriod.length == 0) {
            holder.setText(R.id.tv_time,formatToTime(item.createTime))
        }else{
            holder.setText(R.id.tv_time,item.releaseTimePeriod)
        }


    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss, so a value whose time part is 14:07:30 becomes 14:07. Both
     * formatters are built on each call, so no formatter state is shared between binds.
     */
    fun formatToTime(dateTimeString:String):String{
        // 定义输入的日期时间格式
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // 定义输出的日期时间格式
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return try {
            // 解析输入的日期时间字符串
            val date = inputFormat.parse(dateTimeString)
            // 格式化输出的日期时间
            outputFormat.format(date)
        } catch (e: Exception) {
            // Any parse failure, such as a malformed or differently shaped string, shows 00:00 and
            // the bind continues.
            e.printStackTrace()
            // 如果解析出错，返回 "00:00"
            "00:00"
        }
    }
}
