/*
 * Runs the HTTP requests for the service-package screen and reports back through the view
 * interface. setContent issues a GET for the package details and hands the view either the
 * returned data or null. getServiceCode posts a claim for a package and reports a success flag
 * plus a message. Both pass the view into OkGoUtils along with the callback.
 */
package com.org.lewenhealthy.module.service

import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results
import com.tencent.qcloud.tuikit.tuichat.model.CaseManagerServicePackageInfoBean
import java.util.Locale

class ServicePackagePresenter(view: ServicePackageContract.IView) : BasePresenterClass<ServicePackageContract.IView>(
    view
),ServicePackageContract.IPresenter {
    /**
     * Kept here so the anonymous callbacks below can reach the screen.
     */
    var view: ServicePackageContract.IView =view


    override fun setContent(code: String,type: Int) {

        val params = HttpParams()
        // The id is lowercased before the prefix check, so "LW123" and "lw123" go as "code", while
        // "42" goes as "userId".
        if (code.lowercase(Locale.getDefault()).startsWith("lw")){
            params.put("code", code)//字符串
        }else{
            params.put("userId", code)
        }

        OkGoUtils.get(
            view,
            GlobalConstants.CASE_MANAGER_SERVICE_INFO,
            params,
            object : GsonCallback<Results<CaseManagerServicePackageInfoBean>>() {
                override fun onSuccess(response: Response<Results<CaseManagerServicePackageInfoBean>>) {

                    // data can itself be null, and getContent handles that the same way as a
                    // failed request.
                    view.getContent(response.body().data)

                }

                override fun onError(response: Response<Results<CaseManagerServicePackageInfoBean>>) {
                    super.onError(response)
                    // The base handling runs first, then the screen gets null and keeps its
                    // initial state.
                    view.getContent(null)

                }
            }
        )


    }

    /**
     * The id is appended straight onto the RECEIVE_PKG path, and the body is an empty string.
     */
    override fun getServiceCode(code: String) {


        //领取服务包
        OkGoUtils.post_3(
            view,
            GlobalConstants.RECEIVE_PKG+code,
            "",
            object : GsonCallback<Results<Any>>() {
                override fun onSuccess(response: Response<Results<Any>>) {

                    // The response body is not inspected; reaching onSuccess is enough to report
                    // success.
                    view.setServiceCode(true,"领取成功，一年内有效")
                }

                override fun onError(response: Response<Results<Any>>) {
                    // false leaves the screen's button enabled for another attempt.
                    view.setServiceCode(false,response.exception?.message.toString())

                }

            })


    }

}
