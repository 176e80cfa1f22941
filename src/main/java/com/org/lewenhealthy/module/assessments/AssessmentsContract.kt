/*
 * Defines the screen's contract in pairs: each IPresenter get request is answered through the
 * matching IView set method. The pairs are list with list, survey url with survey url, report
 * (Scal) with report, and assessment data with data. On failure the view receives null, "" or an
 * error message instead of data.
 */
package com.org.lewenhealthy.module.assessments

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import com.org.lewenhealthy.model.AssessmentBean

class AssessmentsContract {
    interface IView : BaseView {
        fun setAssessmentsList(bean: AssessmentsBean?)
        fun setSurveyUrl(url: String?)
        fun setAssessmentScal(assessmentsContract: AssessmentBean?)
        fun setAssessmentData(title: String?, link: String?, msg: String?)
    }

    interface IPresenter : BasePresenter {
        fun getAssessmentsList(bizStatus: Int, page: Int, content: String)
        fun getSurveyUrl(id: String)
        fun getAssessmentScal(id: String)
        fun getAssessmentData(
            id: String?,
            patientUserId: String?,
            doctorUserId: String?,
            patientCaseId: String?
        )
    }
}
