/*
 * Sends reminder create, update and delete requests to the server and reports each result back to
 * the view. Create and update put the fields in a map that Gson serializes to JSON, where the name
 * and weekday arrays become JSON arrays. Delete puts the id in the URL and sends an empty body.
 * Each callback calls setStatus once, so the screen either closes or shows a message.
 */
package com.org.lewenhealthy.module.mine.remind

import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results

class RemindSettingPresenter(private val view: RemindSettingContract.IView) : BasePresenterClass<Any>(view),
    RemindSettingContract.IPresenter {
    override fun addRemind(
        medicineName: Array<String>,
        medicineTime: String,
        medicineWeekdayArray: Array<String>
    ) {
        // The keys are the JSON field names the server receives, for example
        // {"medicineName":["A"],"medicineTime":"08:00","medicineWeekdayArray":[...]}.
        val map = HashMap<String, Any>()
        map["medicineName"] = medicineName
        map["medicineTime"] = medicineTime
        map["medicineWeekdayArray"] = medicineWeekdayArray
        OkGoUtils.post_3(
            view,
            GlobalConstants.ADD_USE_MEDICINE_RECORD,
            Gson().toJson(map),
            object : GsonCallback<Results<Any?>>() {
                override fun onSuccess(response: Response<Results<Any?>>) {
                    // Success means an HTTP status of exactly 200. The parsed Results body is not
                    // inspected.
                    view.setStatus(response.code() == 200,response.message())
                }

                override fun onError(response: Response<Results<Any?>>) {
                    // Falls back to an empty message when there is no raw response.
                    view.setStatus(false,response.rawResponse?.message ?: "")
                }
            })
    }

    override fun updateRemind(id: String,medicineName: Array<String>, medicineTime: String, medicineWeekdayArray: Array<String>) {
        val map = HashMap<String, Any>()
        // Same body as addRemind, plus the id that selects the record to change.
        map["id"] = id
        map["medicineName"] = medicineName
        map["medicineTime"] = medicineTime
        map["medicineWeekdayArray"] = medicineWeekdayArray
        OkGoUtils.post_3(
            view,
            GlobalConstants.UPDATE_USE_MEDICINE_RECORD,
            Gson().toJson(map),
            object : GsonCallback<Results<Any?>>() {
                override fun onSuccess(response: Response<Results<Any?>>) {
                    view.setStatus(response.code() == 200,response.message())
                }

                override fun onError(response: Response<Results<Any?>>) {
                    view.setStatus(false,response.rawResponse?.message ?: "")
                }
            })
    }

    override fun delete(id: String) {
        OkGoUtils.post_3(
            view,
            GlobalConstants.REMOVE_RECORD+id,
            "",
            object : GsonCallback<Results<Any?>>() {
                override fun onSuccess(response: Response<Results<Any?>>) {
                    view.setStatus(response.code() == 200,response.message())
                }

                override fun onError(response: Response<Results<Any?>>) {
                    view.setStatus(false,response.rawResponse?.message ?: "")
                }
            })
    }


}
