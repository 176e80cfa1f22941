/*
 * Declares the view/presenter pair for the report upload screen. The presenter takes photo, report
 * and id requests, and the view gets each result through its matching callback.
 */
package com.org.lewenhealthy.module.message.report

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import com.org.lewenhealthy.model.ReportDetailBean
import com.org.lewenhealthy.model.V2FileUpBean
import com.org.lewenhealthy.module.message.UploadReportsBean
import java.io.File

interface UploadReportContract {
    interface IView : BaseView{
        fun setData(bean: ReportDetailBean?)
        fun setUpload(isSuccess: Boolean,message: String)
        fun setUploadReports(isSuccess: Boolean,message: String)
        fun setDatas(bean: UploadReportsBean?)
        /**
         * The index is handed back unchanged from upPhotoFile, so the view can match each uploaded
         * file to the slot it came from.
         */
        fun upPhotoSuccess(entity: V2FileUpBean?, index: Int)
    }
    interface IPresenter : BasePresenter{
        fun upPhotoFile(file: File, index: Int)
        fun uploadReport(patientUserId:Long,userid:String,pictures:String,remark:String)
        fun getData(id:String)
        fun getUploadReports(followupContentId:String,pictures:String,remark:String)
        fun getDatas(id:String)
    }
}
