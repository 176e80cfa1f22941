/*
 * Sends the follow-up screen's three GET requests through OkGoUtils and passes each result to the
 * view. The list request uses a dialog callback built from the stored context, so setContext must
 * be called before getCaseFollowupList, which the activity does right after construction. Every
 * failure is turned into a value the view handles: a null list, an empty URL or a null patient.
 * The survey and patient requests also show the error's exception message as a toast.
 */
package com.org.lewenhealthy.module.mine.myfollowup

import android.content.Context

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.callback.GsonDialogCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.FollowUpPlanBean
import com.org.lewenhealthy.model.V2DoctorInfo
import com.org.lewenhealthy.utils.ToastUtils

class MyFollowUpPresenter(private val view: MyFollowUpContract.IView) :
    BasePresenterClass<Any?>(view), MyFollowUpContract.IPresenter {
    /**
     * Null until setContext is called; only the list request's callback uses it.
     */
    private var context: Context? = null

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Sends the tab code, patient id and page as query parameters: tab 2, page 3 gives progress=2
     * and current=3.
     */
    override fun getCaseFollowupList(userid: String, progress: Int, page: Int) {
        val params: HttpParams = HttpParams()
        params.put("progress", progress)
        params.put("patientUserId", userid)
        params.put("current", page)
        OkGoUtils.get(view,
            GlobalConstants.CASE_FOLLOW_UP_LIST,
            params,
            object : GsonDialogCallback<Results<FollowUpPlanBean?>>(context, false, "正在加载") {
                override fun onSuccess(response: Response<Results<FollowUpPlanBean?>>) {
                    if (response.code() == 200) {
                        view.setCaseFollowupList(response.body().data)
                    } else {
                        view.setCaseFollowupList(null)
                    }
                }

                // Reporting null here also lets the view stop its refresh and load-more
                // indicators.
                override fun onError(response: Response<Results<FollowUpPlanBean?>>) {
                    view.setCaseFollowupList(null)
                }
            })
    }

    override fun getSurveyUrl(id: String) {
        // The id is appended straight onto the URL constant, and no query parameters are sent.
        OkGoUtils.get(view,
            GlobalConstants.SURVEY_URL + id,
            null,
            object : GsonCallback<Results<String?>>() {
                override fun onSuccess(response: Response<Results<String?>>) {
                    if (response.code() == 200) {
                        // A 200 response with null data reaches the view as "".
                        view.setSurveyUrl(response.body().data ?: "")
                    } else {
                        view.setSurveyUrl("")
                    }
                }

                override fun onError(response: Response<Results<String?>>) {
                    ToastUtils.show(response.exception.message)
                    view.setSurveyUrl("")
                }
            })
    }

    /**
     * Follows the survey request's pattern: the id is appended to the path, and errors are shown
     * as a toast and reported as null.
     */
    override fun getPatient(id: String) {
        OkGoUtils.get(view,
            GlobalConstants.GET_PATIENT_INFO_NEW + id,
            null,
            object : GsonCallback<Results<V2DoctorInfo?>>() {
                override fun onSuccess(response: Response<Results<V2DoctorInfo?>>) {
                    if (response.code() == 200) {
                        // A 200 response with null data is passed on as null, which setPatient ignores.
                        view.setPatient(response.body().data)
                    } else {
                        view.setPatient(null)
                    }
                }

                override fun onError(response: Response<Results<V2DoctorInfo?>>) {
                    ToastUtils.show(response.exception.message)
                    view.setPatient(null)
                }
            })
    }
}
