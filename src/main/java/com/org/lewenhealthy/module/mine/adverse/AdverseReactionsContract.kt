/*
 * Declares paired presenter and view interfaces for one screen: the presenter accepts report
 * upload, lookup and photo-upload requests, and the view exposes matching callbacks for their
 * results.
 */
package com.org.lewenhealthy.module.mine.adverse

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import com.org.lewenhealthy.model.ReportDetailBean
import com.org.lewenhealthy.model.V2FileUpBean
import java.io.File

interface AdverseReactionsContract {
    interface IPresenter : BasePresenter {
        fun uploadReport(remark: String, patientUserId: Long, userid: String, pictures: String)
        fun getData(id: String)
        fun getDataCase(id: String, list: ArrayList<String>, to: String, remark: String)
        fun upPhotoFile(file: File, index: Int)
    }

    interface IView : BaseView {
        fun setUpload(b: Boolean, msg: String)
        fun setDataCase(msg: String)
        fun setData(bean: ReportDetailBean?)
        /**
         * Carries an index just as upPhotoFile does, so an implementation can pass back which
         * photo a result belongs to.
         */
        fun upPhotoSuccess(v2FileUpBean: V2FileUpBean?, index: Int)
    }
}
