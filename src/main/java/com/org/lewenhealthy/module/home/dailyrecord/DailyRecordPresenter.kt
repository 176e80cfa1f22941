/*
 * Sends the network requests for a daily-record screen and reports each outcome back to the view:
 * a photo upload for text recognition, saving a record, and removing a record by id. Each method
 * builds its request and posts it through OkGoUtils with the view attached. In the callback it
 * calls the matching view method, and failures are shown as a toast. The OCR result passes the
 * caller's type value back unchanged so the view can match the text to its request.
 */
package com.org.lewenhealthy.module.home.dailyrecord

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
import com.org.lewenhealthy.model.OcrBean
import com.org.lewenhealthy.utils.ToastUtils

import java.io.File

class DailyRecordPresenter(private val view: DailyRecordContract.IView, private var context: Context) :
    BasePresenterClass<Any>(view), DailyRecordContract.IPresenter {

    /**
     * The file is added under the "file" key. On success only data.content of the response body
     * reaches view.getPhotoOCR, together with the unchanged type.
     */
    override fun upPhotoOCR(file: File, type: Int) {
        val params = HttpParams()
        params.put("file", file)
        OkGoUtils.post(view, GlobalConstants.OCR, params, object : GsonDialogCallback<Results<OcrBean>>(context, true, "识别中") {
            override fun onSuccess(response: Response<Results<OcrBean>>) {
                view.getPhotoOCR(response.body().data.content, type)
            }

            // Errors only show a toast and the view gets no callback, unlike the save and remove
            // requests below.
            override fun onError(response: Response<Results<OcrBean>>) {
                ToastUtils.show(response.exception.message)
            }
        })
    }

    /**
     * The record string is wrapped in a one-key map and sent as a JSON body through post_3; for
     * example, "abc" is sent as {"record":"abc"}.
     */
    override fun upDailyRecord(lwPatientDailyRecord: String) {
        val map = HashMap<String, String>()
        map["record"] = lwPatientDailyRecord
        OkGoUtils.post_3(view, GlobalConstants.ADD_DAILY_RECORD, Gson().toJson(map), object : GsonCallback<Results<Any>>() {
            override fun onSuccess(response: Response<Results<Any>>) {
                // Only HTTP status 200 counts as saved, and the body's own fields are not checked.
                // Any other status reports false and toasts the response message.
                if (response.code() == 200)
                    view.getDailyRecord(true)
                else {
                    view.getDailyRecord(false)
                    ToastUtils.show(response.message())
                }
            }

            override fun onError(response: Response<Results<Any>>) {
                view.getDailyRecord(false)
                ToastUtils.show(response.exception.message)
            }
        })
    }

    override fun getRemove(id: String) {
        // The id is appended straight onto the path with no separator or encoding, and no params
        // are sent.
        OkGoUtils.post(view, GlobalConstants.REMOVE_DAILY_RECORD + id, null, object : GsonCallback<Results<Any>>() {
            override fun onSuccess(response: Response<Results<Any>>) {
                if (response.code() == 200)
                    view.getRemove(true)
                else {
                    view.getRemove(false)
                    ToastUtils.show(response.message())
                }
            }

            override fun onError(response: Response<Results<Any>>) {
                view.getRemove(false)
                ToastUtils.show(response.exception.message)
            }
        })
    }
}
