/*
 * Sends each report-screen request to the server as one asynchronous OkGo call and passes the
 * outcome to the IView callback that matches it. Photos go out as form data, the two report posts
 * as JSON bodies built from a map, and the two loads as GET requests. No request state is kept
 * between calls, and the context is used only by the photo upload's dialog callback.
 */
package com.org.lewenhealthy.module.message.report

import android.content.Context
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.callback.GsonDialogCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.ReportDetailBean
import com.org.lewenhealthy.model.V2FileUpBean
import com.org.lewenhealthy.module.message.UploadReportsBean
import com.org.lewenhealthy.utils.ToastUtils
import java.io.File
import java.util.HashMap

class UploadReportPresenter(val view: UploadReportContract.IView, val context: Context) : BasePresenterClass<UploadReportContract.IView>(view), UploadReportContract.IPresenter {
    override fun upPhotoFile(file: File, index: Int) {
        var params = HttpParams()
        params.put("file", file)
        params.put("ifAddWaterMark", false)
        // On failure only a toast is shown and the view gets no callback, so upPhotoSuccess is the
        // view's only signal from a photo upload.
        OkGoUtils.post(view, GlobalConstants.POST_FILE, params, object : GsonDialogCallback<Results<V2FileUpBean>>(context,false,""){
            override fun onSuccess(response: Response<Results<V2FileUpBean>>) {
                var entity = response.body().data
                view.upPhotoSuccess(entity,index)

            }
            override fun onError(response: Response<Results<V2FileUpBean>>) {
                ToastUtils.show(response.exception.message)
            }
        })
    }
    override fun uploadReport(patientUserId: Long,userid:String,pictures:String,remark:String){
        var map = HashMap<String,Any>()
        map["patientUserId"] = patientUserId
        // An id containing "@" is sent only as the recipient "to". Any other id, such as "123",
        // fills both userId and "to".
        if(!userid.contains("@")){
            map["userId"] = userid
        }
        map["to"] = userid
        map["from"] = patientUserId
        map["pictures"] = pictures
        map["bizType"] = 9
        map["remark"] = remark
        OkGoUtils.post_3(view,GlobalConstants.UPLOAD_REPORT,Gson().toJson(map),object : GsonCallback<Results<Any>>(){
            override fun onSuccess(response: Response<Results<Any>>) {
                // Success is judged by the HTTP status being 200, not by any field of the Results
                // body.
                view.setUpload(response.code() == 200,"上传成功")
            }

            override fun onError(response: Response<Results<Any>>) {
                // A missing exception message becomes the text "null" through toString, not an
                // empty string.
                view.setUpload(false,response.exception?.message.toString())
            }
        })
    }
    override fun getData(id:String) {
        // The id is appended straight to the path with no encoding or separator, so it must
        // already form a valid URL segment.
        OkGoUtils.get(view,GlobalConstants.PATIENT_REPORT+id,null,object : GsonCallback<Results<ReportDetailBean>>(){
            override fun onSuccess(response: Response<Results<ReportDetailBean>>) {
                view.setData(response.body().data)
            }

            override fun onError(response: Response<Results<ReportDetailBean>>) {
                // Failures reach the view as null, so setData must handle a null bean.
                view.setData(null)
            }
        })
    }
    override fun getUploadReports(followupContentId: String, pictures: String,remark:String) {
        var map = HashMap<String,Any>()
        map["followupContentId"] = followupContentId
        map["pictures"] = pictures
        map["remark"] = remark
        // Despite its name, this posts a JSON body to the doctor messages endpoint, and its result
        // goes to setUploadReports, not setUpload.
        OkGoUtils.post_3(view,GlobalConstants.DOCTOR_MESSAGES,Gson().toJson(map),object : GsonCallback<Results<Any>>(){
            override fun onSuccess(response: Response<Results<Any>>) {
                view.setUploadReports(response.code() == 200,"上传成功")
            }

            override fun onError(response: Response<Results<Any>>) {
                view.setUploadReports(false,response.exception?.message.toString())
            }
        })
    }
    override fun getDatas(id: String) {
        var params = HttpParams()
        // Unlike getData, the id travels here as the followupContentId query parameter.
        params.put("followupContentId",id)
        OkGoUtils.get(view,GlobalConstants.SELECT_MESSAGES,params,object : GsonCallback<Results<UploadReportsBean>>(){
            override fun onSuccess(response: Response<Results<UploadReportsBean>>) {
                view.setDatas(response.body().data)
            }

            override fun onError(response: Response<Results<UploadReportsBean>>) {
                view.setDatas(null)
            }
        })
    }
}
