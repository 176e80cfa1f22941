/*
 * Sends a patient's adverse-reaction data to the server and passes the results back to the view.
 * Photos go up one file at a time, and each result returns with the caller's index. Reports and
 * case material are built as maps, turned into JSON and posted. Every call is asynchronous and
 * answers through a view method, except a failed photo upload, which only shows a toast. getData
 * loads a saved report by id and gives the view null on error.
 */
package com.org.lewenhealthy.module.mine.adverse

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
import com.org.lewenhealthy.utils.ToastUtils

import java.io.File
import java.util.ArrayList

class AdverseReactionsPresenter(val view: AdverseReactionsContract.IView,val context: Context) : BasePresenterClass<AdverseReactionsContract.IView>(view),
    AdverseReactionsContract.IPresenter {
    /**
     * index is never sent to the server; it is only handed back to upPhotoSuccess so the view can
     * match the returned file data to the photo slot that started the upload.
     */
    override fun upPhotoFile(file: File,index:Int) {
        val params = HttpParams()
        params.put("file", file)
        params.put("ifAddWaterMark", false)
        OkGoUtils.post(view,
            GlobalConstants.POST_FILE,
            params,
            object :
                GsonDialogCallback<Results<V2FileUpBean>>(context, false, "") {
                override fun onSuccess(response: Response<Results<V2FileUpBean>>) {
                    view.upPhotoSuccess(response.body().data,index)
                }

                override fun onError(response: Response<Results<V2FileUpBean>>) {
                    ToastUtils.show(response.exception.message)
                }
            })

    }

    override fun uploadReport(remark: String, patientUserId: Long, userid: String, pictures: String) {
        val map = hashMapOf<String, Any>()
        map["remark"] = remark
        map["patientUserId"] = patientUserId
        // A userid with "@" goes only into "to", so "a@b" sets just to, while "123" sets both
        // userId and to.
        if (!userid.contains("@")){
            map["userId"] = userid
        }
        map["to"] = userid
        map["from"] = patientUserId
        map["pictures"] = pictures
        map["bizType"] = 10
        OkGoUtils.post_3(view, GlobalConstants.UPLOAD_REPORTS, Gson().toJson(map),
            object : GsonCallback<Results<Any>>() {
                override fun onSuccess(response: Response<Results<Any>>) {

                    // Success here means HTTP 200 alone; the Results body is not checked.
                    view.setUpload(response.code() == 200, "上传成功")
                }


                override fun onError(response: Response<Results<Any>>) {
                    // When the response has no exception, the message passed is the text "null".
                    view.setUpload(false, response.exception?.message.toString())
                }
            })
    }

    override fun getData(id: String) {
        // The id is appended straight onto the report path with no separator added.
        OkGoUtils.get(view,GlobalConstants.PATIENT_REPORT + id,null, object :
            GsonCallback<Results<ReportDetailBean>>() {
            override fun onSuccess(response: Response<Results<ReportDetailBean>>) {
                view.setData(response.body().data)
            }

            override fun onError(response: Response<Results<ReportDetailBean>>) {
                view.setData(null)
            }
        })


    }

    override fun getDataCase(id: String, list: ArrayList<String>,to:String, remark: String) {
        val map = hashMapOf<String, Any>()
        map["caseProjectId"] = id
        map["pictureUrls"] = list
        map["groupId"] = to
        map["remark"] = remark
        OkGoUtils.post_3(view, GlobalConstants.Material, Gson().toJson(map),
            object : GsonCallback<Results<Any>>() {
                override fun onSuccess(response: Response<Results<Any>>) {

                    // An empty string signals success, while an error passes the exception message
                    // or "null", so the view tells the outcomes apart only by this text.
                    view.setDataCase("")
                }

                override fun onError(response: Response<Results<Any>>) {
                    view.setDataCase(response.exception?.message.toString())
                }
            })
    }
}
