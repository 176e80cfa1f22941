/*
 * Fetches one page of education material matching a title and hands it to the view, sending the
 * request through OkGoUtils.get together with the view. The view's setEducationList is the only
 * output of both callbacks.
 */
package com.org.lewenhealthy.module.mine.education

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.EducationBean

class EducationPresenter(private val view: EducationContract.IView) : BasePresenterClass<Any>(view),EducationContract.IPresenter {
    override fun getEducationList(title: String, page: Int) {
        val params = HttpParams()
        params.put("title", title)
        params.put("page", page)
        OkGoUtils.get(
            view,
            GlobalConstants.FOLLOW_UP_MATERIAL_LIST,
            params,
            object : GsonCallback<Results<EducationBean>>() {
                override fun onSuccess(response: Response<Results<EducationBean>>) {
                    // Any status other than 200 reaches the view as null, the same as onError, so
                    // the view cannot tell a non-200 reply from a failed request.
                    if (response.code() == 200) {
                        view.setEducationList(response.body().data)
                    }else{
                        view.setEducationList(null)
                    }
                }

                override fun onError(response: Response<Results<EducationBean>>) {
                    view.setEducationList(null)
                }

            })
    }
}
