/*
 * Fetches invitation or friend-application lists, family members and the user's own info over
 * HTTP, and sends accept or reject replies. Each method passes the view to OkGoUtils and reports
 * the parsed data back to it on success. On error, the list and info calls hand the view null and
 * the review call hands it false. The type string "group" picks between the group and the friend
 * endpoint in both the list and the review call.
 */
package com.org.lewenhealthy.module.message.chat.enrollment

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.GroupListByPatientBean
import com.org.lewenhealthy.model.V2FamilyInfo
import com.org.lewenhealthy.model.V2FamilyInfoBean
import com.org.lewenhealthy.utils.ToastUtils
import java.util.HashMap

class EnrollmentPresenter(view: EnrollmentContract.IView) : BasePresenterClass<Any?>(view), EnrollmentContract.IPresenter {

    /**
     * Every request passes this reference to OkGoUtils, and every callback reports its result
     * through it.
     */
    private val view: EnrollmentContract.IView = view
    override fun getGroupListByPatientApp(page: Int, type: String) {
        val params = HttpParams()
        params.put("current", page)
        // The page size is fixed at 20, so the caller's page index alone decides which slice comes
        // back.
        params.put("size", 20)
        // "group" lists group invitations, anything else lists friend applications
        OkGoUtils.get(
            view, if (type == "group") GlobalConstants.GET_GROUP_LIST_BY_PATIENT
            else GlobalConstants.GET_FRIEND_APPLY_LIST, params, object : GsonCallback<Results<GroupListByPatientBean?>?>() {
                override fun onSuccess(response: Response<Results<GroupListByPatientBean?>?>) {
                    // The body is asserted non-null, but its data may still be null and is passed
                    // to the view unchanged.
                    view.getGroupListByPatientApp(response.body()!!.data)
                }

                override fun onError(response: Response<Results<GroupListByPatientBean?>?>) {
                    try {
                        // Passing null lets the view react to the failure, and any exception the
                        // view throws while handling it is swallowed.
                        this@EnrollmentPresenter.view!!.getGroupListByPatientApp(null)
                    } catch (e: Exception) {
                    }
                }
            })
    }

    override fun docReview(id: String, flg: Int, type: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        // The flag is sent as isAgree in a JSON body built by fastjson.
        map["isAgree"] = flg
        OkGoUtils.post_3(
            view,
            if (type == "group") GlobalConstants.UPDATE_INVITE_JOIN else GlobalConstants.UPDATE_FRIEND_RELATIONS,
            JSONObject.toJSONString(map),
            object : GsonCallback<Results<Any?>?>() {
                override fun onSuccess(response: Response<Results<Any?>?>) {
                    // Only a server code of 200 counts as success, so a reply that arrives with
                    // any other code reports false.
                    if(response.body()!!.code==200){
                        view.docReview(true)
                    }else{
                        view.docReview(false)
                    }

                }

                override fun onError(response: Response<Results<Any?>?>) {
                    super.onError(response)
                    // A transport failure is also reported to the view as false.
                    view.docReview(false)
                }


            })

    }

    override fun getFamilyList() {
        // When no id is stored, SPUtils returns its default of -1 and that value is sent.
        val userId =  SPUtils.getInstance()
            .getLong("user_id")
        val params = HttpParams()
        params.put("userId", userId)
        // This is a single request for up to 100 entries with current set to 0, and entries beyond
        // that size are not requested.
        params.put("current", 0)
        params.put("size", 100)
        OkGoUtils.get(view, GlobalConstants.FAMILY_LIST, params, object : GsonCallback<Results<V2FamilyInfoBean?>?>() {
            override fun onSuccess(response: Response<Results<V2FamilyInfoBean?>?>) {
                view.setFamilyList(response.body()!!.data)
            }

            override fun onError(response: Response<Results<V2FamilyInfoBean?>?>) {
                view.setFamilyList(null)
            }
        })
    }

    override fun getUserInfo(userId: Long) {
        OkGoUtils.get(view, GlobalConstants.GET_MINE_FAMILY_INFO, null,
                object : GsonCallback<Results<V2FamilyInfo?>?>() {
                    override fun onSuccess(response: Response<Results<V2FamilyInfo?>?>) {
                        val v2FamilyInfo = response.body()!!.data
                        if (view!=null) {
                            view.setUserInfo(v2FamilyInfo)
                        }
                    }

                    override fun onError(response: Response<Results<V2FamilyInfo?>?>) {
                        super.onError(response)
                        if (view!=null) {
                            // The exception's message is shown before the view is told there is no
                            // info.
                            ToastUtils.show(response.exception.message)
                            view.setUserInfo(null)
                        }
                    }
                })
    }
}
