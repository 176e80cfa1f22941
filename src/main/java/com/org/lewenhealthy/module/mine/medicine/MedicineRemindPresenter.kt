/*
 * Loads the reminder list and toggles a reminder's status over HTTP, reporting each outcome to the
 * view. getList sends a GET to LIST_BY_DATE with no parameters. checkStatus posts an empty body to
 * UPDATE_STATUS with the reminder id appended to the path.
 */
package com.org.lewenhealthy.module.mine.medicine

import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.MedicineRemindBean

class MedicineRemindPresenter(private val view: MedicineRemindContract.IView) :
    BasePresenterClass<Any>(view),
    MedicineRemindContract.IPresenter {
    override fun getList() {
        OkGoUtils.get(
            view,
            GlobalConstants.LIST_BY_DATE,
            null,
            object : GsonCallback<Results<java.util.ArrayList<MedicineRemindBean>>>() {
                override fun onSuccess(response: Response<Results<java.util.ArrayList<MedicineRemindBean>>>) {
                    // No status code is checked here; the parsed data goes straight to the view.
                    view.setList(response.body().data)
                }

                override fun onError(response: Response<Results<java.util.ArrayList<MedicineRemindBean>>>) {
                    // Errors become an empty list, which the view shows as its empty state.
                    view.setList(java.util.ArrayList())
                }

            })
    }

    override fun checkStatus(bean: MedicineRemindBean) {
        OkGoUtils.post_3(
            view,
            GlobalConstants.UPDATE_STATUS+bean.id,
            "",
            object :GsonCallback<Results<Any>>(){
                override fun onSuccess(response: Response<Results<Any>>) {
                    // Success means a 200 code. The message passed along is the response's own
                    // message, which the view shows only on failure.
                    view.setStatus(response.code()==200, response.message())
                }

                override fun onError(response: Response<Results<Any>>) {
                    // Error text comes from the raw HTTP response message, empty when there is none.
                    view.setStatus(false, response.rawResponse?.message ?: "")
                }

            }
        )
    }
}
