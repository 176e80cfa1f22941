/*
 * Pairs the service-package screen with its presenter: setContent and getServiceCode start
 * requests, whose results return through getContent and setServiceCode.
 */
package com.org.lewenhealthy.module.service

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import com.tencent.qcloud.tuikit.tuichat.model.CaseManagerServicePackageInfoBean

interface ServicePackageContract {

    interface IView : BaseView {
        fun getContent(bean: CaseManagerServicePackageInfoBean?)

        fun setServiceCode(
            b: Boolean,
            msg: String
        )
    }

    interface IPresenter : BasePresenter {
        fun setContent(code: String,type:Int)

        fun getServiceCode(code: String)


    }
}
