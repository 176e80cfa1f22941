/*
 * Pairs each list request with its view callback: getMaterialsList answers through
 * setMaterialsList and getPaintList through setPaintListList, with null standing for a failed
 * load.
 */
package com.org.lewenhealthy.module.patientmaterials

import com.org.lewenhealthy.base.BasePresenter
import com.org.lewenhealthy.base.BaseView
import com.org.lewenhealthy.model.MaterialBean
import com.org.lewenhealthy.model.MaterialBeans

interface PatientMaterialsContract {
    interface IPresenter: BasePresenter {
        fun getMaterialsList(userid: String,isRead:Boolean,planId:String)
        fun getPaintList(postId: String)

    }

    interface IView: BaseView {
        fun setMaterialsList(bean: MaterialBean?)
        fun setPaintListList(data: List<MaterialBeans.DataDTO>?)

    }
}
