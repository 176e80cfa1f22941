/*
 * Ties the education list screen to its presenter: the presenter loads a page of results for a
 * title search, and the view receives it, possibly null.
 */
package com.org.lewenhealthy.module.mine.education

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import com.org.lewenhealthy.model.EducationBean

interface EducationContract {
    interface IView: BaseView {
        fun setEducationList(bean: EducationBean?)
    }

    interface IPresenter: BasePresenter {
        fun getEducationList(title: String, page: Int)
    }
}
