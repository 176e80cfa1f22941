/*
 * Pairs the follow-up screen's view and presenter; each of the presenter's three fetches reports
 * back through its matching IView setter.
 */
package com.org.lewenhealthy.module.mine.myfollowup

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import com.org.lewenhealthy.model.FollowUpPlanBean
import com.org.lewenhealthy.model.V2DoctorInfo

interface MyFollowUpContract {
    interface IView : BaseView {
        fun setCaseFollowupList(bean: FollowUpPlanBean?)
        fun setSurveyUrl(url: String)
        fun setPatient(info: V2DoctorInfo?)
    }

    interface IPresenter : BasePresenter {
        /**
         * progress is the activity's tab code (1, 2 or 0), and page starts at 1.
         */
        fun getCaseFollowupList(userid: String, progress: Int, page: Int)
        fun getSurveyUrl(id: String)
        fun getPatient(id: String)
    }
}
