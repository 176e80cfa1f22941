/*
 * Declares the two-way contract between the medicine reminder screen and its presenter: getList
 * answers through setList, and checkStatus answers through setStatus with a success flag and a
 * message.
 */
package com.org.lewenhealthy.module.mine.medicine

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import com.org.lewenhealthy.model.MedicineRemindBean

interface MedicineRemindContract {
    interface IView : BaseView {
        fun setList(data: java.util.ArrayList<MedicineRemindBean>)
        fun setStatus(b: Boolean, msg: String)
    }

    interface IPresenter : BasePresenter {
        fun getList()
        fun checkStatus(bean: MedicineRemindBean)
    }
}
