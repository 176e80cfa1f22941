/*
 * Binds each assessment record to the adapter_assessments row layout, showing avatar, names,
 * hospital, time and a status label. Taps on a row go to the listener registered through
 * setOnTypeClickListener, which AssessmentsActivity sets in initView.
 */
package com.org.lewenhealthy.module.assessments

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.utils.image.AppImageLoader

class AssessmentsAdapter(data: ArrayList<AssessmentsBean.RecordsBean>) :
    BaseQuickAdapter<AssessmentsBean.RecordsBean, BaseViewHolder>(
        R.layout.adapter_assessments
    ) {
    private var contexts: Context? = null
    private var listener: onTypeClickListener? = null


    /**
     * Receives the tapped row view and its record. The activity uses the record's type and status
     * to choose a request.
     */
    interface onTypeClickListener {
        fun typeClick(v: View, item: AssessmentsBean.RecordsBean)
    }

    fun setOnTypeClickListener(listener: onTypeClickListener) {
        this.listener = listener
    }


    /**
     * The avatar is loaded with 4dp rounded corners. The messages field is set to empty on every
     * bind.
     */
    override fun convert(holder: BaseViewHolder, item: AssessmentsBean.RecordsBean) {
        AppImageLoader.RoundImage(
            item.avatar,
            holder.getView<ImageView>(R.id.img), ConvertUtils.dp2px(4f)
        )
        holder.setText(R.id.names, item.surveyName)
        holder.setText(R.id.username, item.realName)
        holder.setText(R.id.message, item.customHospitalName)
        holder.setText(R.id.messages, "")
        holder.setText(R.id.times, item.createTime)
        // Only bizStatus 1 shows the green "not filled" label; any other value shows the gray
        // "completed" label.
        if (item.bizStatus == 1) {
            holder.setText(R.id.state, "未填写")
            holder.setTextColor(R.id.state, context.getColor(R.color.green_30be9e))

        } else {
            holder.setText(R.id.state, "已完成")
            holder.setTextColor(R.id.state, context.getColor(R.color.gray_a0a6b1))
        }

        // The click handler is set again on each bind so it captures this row's current item. If
        // no listener is set, the tap is ignored.
        holder.getView<ConstraintLayout>(R.id.alllayout).setOnClickListener {
            listener?.typeClick(it, item)
        }

    }
}
