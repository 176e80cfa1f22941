/*
 * Sends the assessment screen's four GET requests through OkGoUtils and passes each result back to
 * the view. On HTTP 200 the body data goes to the matching view method. On other codes or errors
 * the view mostly gets null or "", which sends the activity down its empty or do-nothing path. Two
 * calls differ: getSurveyUrl only shows a toast when an error response has a body, and
 * getAssessmentData reports failures as a message string.
 */
package com.org.lewenhealthy.module.assessments

import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.App
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.AssessmentBean
import com.org.lewenhealthy.model.CustomParamsBean

class AssessmentsPresenter(private val view: AssessmentsContract.IView) :
    BasePresenterClass<Any?>(view), AssessmentsContract.IPresenter {

    /**
     * bizStatus is left out when 0, surveyName is added only for non-empty text, and current is
     * always sent. For example, status 1, page 2 and no text give bizStatus=1 and current=2.
     */
    override fun getAssessmentsList(bizStatus: Int, page: Int, content: String) {
        val params = HttpParams()
        if (bizStatus != 0) {
            params.put("bizStatus", bizStatus)
        }
        if (!content.equals("")) {
            params.put("surveyName", content)
        }
        params.put("current", page)
        OkGoUtils.get(
            view,
            GlobalConstants.HEALTH_ASSESSMENT,
            params,
            object : GsonCallback<Results<AssessmentsBean>>() {
                override fun onSuccess(response: Response<Results<AssessmentsBean>>) {
                    // A non-200 code passes null. The activity then clears the list on page 1, or
                    // turns load-more off on later pages.
                    if (response.code() == 200) {
                        println("获取数据sss" + response.body().data)
                        view.setAssessmentsList(response.body().data)
                    } else {
                        view.setAssessmentsList(null)
                        println("获取数据sss" + response.body().data)
                    }
                }

                // Any error also passes null, so the refresh spinners stop the same way as for an
                // empty result.
                override fun onError(response: Response<Results<AssessmentsBean>>?) {
                    println(response!!.code().toString() + "获取code")
                    println("获取数据sss" + response.body()?.data)
                    view.setAssessmentsList(null)
                }
            })

    }

    /**
     * The bizId is appended to the path, and no query parameters are sent.
     */
    override fun getSurveyUrl(id: String) {
        OkGoUtils.get(
            view,
            GlobalConstants.SURVEY_URL + id,
            null,
            object : GsonCallback<Results<String>>() {
                override fun onSuccess(response: Response<Results<String>>) {
                    if (response.code() == 200) {
                        println("获取数据sss" + response.body().data)
                        view.setSurveyUrl(response.body().data)
                    } else {
                        view.setSurveyUrl("")
                        println("获取数据sssSurveyUrl" + response.body().data)
                    }
                }

                // An error with a body shows the server's msg and does not call the view. Without
                // a body, "" is passed, which the activity ignores.
                override fun onError(response: Response<Results<String>>?) {
                    if (response!!.body() != null) {
                        ToastUtils.showLong(response.body().msg)
                    } else {
                        view.setSurveyUrl("")
                    }
                }
            })
    }

    /**
     * The answerId is appended to the report path.
     */
    override fun getAssessmentScal(id: String) {
        OkGoUtils.get(
            view,
            GlobalConstants.ASSESSMENT_LINK + id,
            null,
            object : GsonCallback<Results<AssessmentBean>>() {
                override fun onSuccess(response: Response<Results<AssessmentBean>>) {
                    if (response.code() == 200) {
                        println("获取数据sss" + response.body().data)
                        view.setAssessmentScal(response.body().data)
                    } else {
                        view.setAssessmentScal(null)
                        println("获取数据sssAssessmentScal" + response.body().data)
                    }
                }

                override fun onError(response: Response<Results<AssessmentBean>>?) {
                    view.setAssessmentScal(null)
                    println("获取数据sssAssessmentScal" + response!!.body()?.data)
                }
            })

    }

    /**
     * All four ids are sent as query parameters to APP_DETAIL.
     */
    override fun getAssessmentData(
        id: String?,
        patientUserId: String?,
        doctorUserId: String?,
        patientCaseId: String?
    ) {
        val params = HttpParams()
        params.put("id", id)
        params.put("patientUserId", patientUserId)
        params.put("doctorUserId", doctorUserId)
        params.put("patientCaseId", patientCaseId)
        OkGoUtils.get(
            view,
            GlobalConstants.APP_DETAIL,
            params,
            object : GsonCallback<Results<CustomParamsBean>>() {
                override fun onSuccess(response: Response<Results<CustomParamsBean>>) {
                    // An empty third argument tells the view to open the link.
                    if (response.code() == 200) {
                        println("获取数据sss" + response.body().data)
                        view.setAssessmentData(
                            response.body().data.title,
                            response.body().data.link,
                            ""
                        )
                    } else {
                        // The message comes from the exception when there is one, otherwise from
                        // the failure string resource. The view shows it as a toast.
                        view.setAssessmentData("", "", response.exception?.message ?: App.mContext.getString(R.string.failure))
                        println("获取数据sssAssessmentScal" + response.body().data)
                    }
                }

                override fun onError(response: Response<Results<CustomParamsBean>>?) {
                    // The exception's message is passed as msg.
                    view.setAssessmentData("", "", response!!.exception?.message)
                    println("获取数据sssAssessmentScal" + response.body()?.data)
                }
            })

    }


}
