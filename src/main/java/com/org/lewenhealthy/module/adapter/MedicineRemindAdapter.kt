/*
 * Binds medication-reminder rows, each showing a time, the reminder's days and medicine names, and
 * an on/off switch. Taps on the switch flip the item's status in place and hand the row view and
 * the changed item to the listener registered through setOnCheckListener. The owner of that
 * listener can then act on the new status.
 */
package com.org.lewenhealthy.module.adapter

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.MedicineRemindBean

/**
 * @Description: 服药提醒 列表适配器
 */
class MedicineRemindAdapter(data: ArrayList<MedicineRemindBean>) : BaseQuickAdapter<MedicineRemindBean, BaseViewHolder>(R.layout.item_medicine_remind, data) {
    var listener: onCheckListener? = null

    interface onCheckListener {
        fun check(v: View, bean: MedicineRemindBean)
    }

    fun setOnCheckListener(listener: onCheckListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MedicineRemindBean) {
        holder.setText(R.id.tv_time, item.medicineTime)
        holder.position
        // A full 7-entry weekday array is shown as "每天". Any other array is joined with commas, so
        // the row reads as the days, a semicolon, and then the comma-joined medicine names.
        var medicineTime = if (item.medicineWeekdayArray.size == 7) {
            "每天"
        } else {
            item.medicineWeekdayArray.joinToString(separator = ",")
        }
        holder.setText(R.id.tv_content, "$medicineTime;${item.medicineName.joinToString(",")}")

        val swStatus: SwitchCompat = holder.getView(R.id.sw_status)
        println(item.status.toString() + "获取状态")
        swStatus.tag = Unit
        // Only a status of 1 shows the switch as on.
        if (item.status == 1) {
            swStatus.isChecked = true
        } else {
            swStatus.isChecked = false
        }
        // Nothing happens here unless a listener is set. When one is set, the switch is set back
        // to the state that matches the old status, the status flips between 1 and 0, and the
        // listener then gets the item carrying its new status.
        swStatus.setOnClickListener {
            if (listener != null) {
                if (item.status == 1) {
                    swStatus.isChecked = true
                    item.status = 0
                } else {
                    swStatus.isChecked = false
                    item.status = 1
                }
                println(holder.adapterPosition.toString() + "获取下标")
                listener!!.check(holder.itemView, item)
            }


        }
    }


}
