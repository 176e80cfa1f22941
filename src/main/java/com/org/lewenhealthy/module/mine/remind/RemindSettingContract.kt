/*
 * Contract between the reminder settings screen and its presenter. The presenter offers create,
 * update and delete calls, the last two keyed by record id, and the view receives each outcome
 * through setStatus as a success flag plus a message.
 */
package com.org.lewenhealthy.module.mine.remind

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView

interface RemindSettingContract {
    interface IPresenter : BasePresenter {
        fun addRemind(
            medicineName: Array<String>,
            medicineTime: String,
            medicineWeekdayArray: Array<String>
        )
        fun updateRemind(
            id: String,
            medicineName: Array<String>,
            medicineTime: String,
            medicineWeekdayArray: Array<String>
        )
       fun delete(id:String)
    }

    interface IView : BaseView {
        fun setStatus(status: Boolean, msg: String)
    }
}
