/*
 * View and presenter contract for the daily-record screen: the presenter accepts OCR uploads,
 * saves and removals, and the view receives their outcomes through getPhotoOCR, getDailyRecord and
 * getRemove.
 */
package com.org.lewenhealthy.module.home.dailyrecord

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import java.io.File

interface DailyRecordContract {
    interface IView : BaseView {
        fun getPhotoOCR(data: String, type: Int)
        fun getDailyRecord(b: Boolean)
        fun getRemove(b: Boolean)
    }
    interface IPresenter : BasePresenter {
        fun upPhotoOCR(file: File, type: Int)
        fun upDailyRecord(lwPatientDailyRecord: String)
        fun getRemove(id: String)
    }
}
