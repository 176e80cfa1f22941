/*
 * Builds GET parameters and sends each request through OkGoUtils with the view attached. The
 * materials request is parsed by GsonCallback into Results<MaterialBean>. The post request returns
 * a raw string, and its "data" field is turned into a list by jsonToList. Request errors report
 * null to the view, so the activity clears its list.
 */
package com.org.lewenhealthy.module.patientmaterials

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.callback.StringCallBackChild
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.App
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.MaterialBean
import com.org.lewenhealthy.model.MaterialBeans
import org.json.JSONObject

class PatientMaterialsPresenter(private val view: PatientMaterialsContract.IView): BasePresenterClass<Any>(view),PatientMaterialsContract.IPresenter {

    override fun getMaterialsList(userid: String,isRead:Boolean,planId:String) {
        val params= HttpParams()
        // userId is always sent, even when it is the text "null".
        params.put("userId", userid)
        // planId 为空或为字符串 "null" 时不传
        if (planId.isNotEmpty() && planId != "null"){
            params.put("planId", planId)
        }
        // false omits the parameter entirely and does not send isRead=false.
        if (isRead){
            params.put("isRead", true)
        }
        OkGoUtils.get(view, GlobalConstants.FOLLOW_UP_MATERIAL_CONTENT_LIST, params, object : GsonCallback<Results<MaterialBean>>(){
            override fun onSuccess(response: Response<Results<MaterialBean>>) {
                // A response that is not 200 counts as a failure even though it reached onSuccess.
                if (response.code()==200){
                    view.setMaterialsList(response.body().data)
                }else{
                    view.setMaterialsList(null)
                }
            }

            override fun onError(response: Response<Results<MaterialBean>>) {
                view.setMaterialsList(null)
            }

        })
    }

    override fun getPaintList(postId: String) {
        val params= HttpParams()
        // The single postId is sent under the plural key "postIds".
        params.put("postIds", postId)
        OkGoUtils.get(view, GlobalConstants.getPostList, params, StringCallBackChild(object :StringCallBackChild.OnCallBack{
            override fun onSuccessChild(response: Response<String>) {
                // The body must be a JSON object with a "data" key. getString throws JSONException
                // when the key is missing, and in that case no view callback is made.
                val ob= JSONObject(response.body())
                view.setPaintListList(jsonToList(ob.getString("data"))) // 推送列表的数据
            }

            override fun onError(response: Response<String>) {
                view.setPaintListList(null)
            }
        }))
        System.out.println("每5秒执行一次"+App.isIsState())
    }

    /**
     * The TypeToken keeps the element type, so Gson builds DataDTO objects instead of generic
     * maps.
     */
    fun  jsonToList(json:String): List<MaterialBeans.DataDTO>{
        val  gson= Gson()
        val userListType = object : TypeToken<List<MaterialBeans.DataDTO>>(){}.type
        return gson.fromJson(json, userListType)
    }


}
