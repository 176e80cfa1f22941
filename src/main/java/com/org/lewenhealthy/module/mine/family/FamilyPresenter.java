/*
 * Performs the family-member network calls for the family screens and reports each result to a
 * FamilyContract.IView or as a toast. getFamilyList fetches the list for the user id stored in
 * SPUtils, and deleteFamily removes one record by id. addFamily and editFamily build a map from
 * their arguments and post it as JSON. The view is passed to OkGoUtils with every request, and the
 * context goes to the dialog callback used while a delete, add or edit runs.
 */
package com.org.lewenhealthy.module.mine.family;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2FamilyInfoBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;

public class FamilyPresenter extends BasePresenterClass implements FamilyContract.IPresenter {

    /**
     * Receives every result; the same object is also handed to the superclass.
     */
    private FamilyContract.IView view;
    private Context context;

    public FamilyPresenter(FamilyContract.IView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void getFamilyList() {
        long user_id = SPUtils.getInstance().getLong("user_id");
        HttpParams params = new HttpParams();
        params.put("userId", user_id);
        // Asks for page 0 with a page size of 100.
        params.put("current", 0);
        params.put("size", 100);
        OkGoUtils.get(view, GlobalConstants.FAMILY_LIST, params, new GsonCallback<Results<V2FamilyInfoBean >>() {
            @Override
            public void onSuccess(Response<Results<V2FamilyInfoBean>> response) {
                // A response that arrives but carries a code other than 200 is shown as the error
                // state, the same as a transport failure.
                if(response.body().getCode() == 200){
                  FamilyPresenter.this.view.setFamilyList(response.body().getData());
                }else {
                    FamilyPresenter.this.view.setFamilyListError();
                }
            }

            @Override
            public void onError(Response<Results<V2FamilyInfoBean>> response) {
                FamilyPresenter.this.view.setFamilyListError();
            }
        });
    }

    @Override
    public void deleteFamily(long id, int position) {
        // The record id is appended to the endpoint path, so id 42 gives FAMILY_DELETE followed by
        // 42. No parameters are sent.
        OkGoUtils.post(view, GlobalConstants.FAMILY_DELETE + id, null, new GsonDialogCallback<Results<Object>>(context, false, "正在删除...") {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // Hands the original position back so the view removes the row the delete started
                // from.
                FamilyPresenter.this.view.deleteFamily(position);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                ToastUtils.show(R.string.delete_error_3);
            }
        });

    }

    @Override
    public void addFamily(String realName, String identifyId, int sex, String birth, String provinceId, String cityId, String countyId, boolean defaultVisitor, int relation, String phone, String pastText, String allergyText,String familyText) {

        // fastjson serializes the map, so values keep their Java types in the JSON: defaultVisitor
        // becomes a boolean and relation a number, while sex is converted to a string first (sex 1
        // is sent as "1").
        HashMap map = new HashMap();

        /*
         * 生日
         */
        map.put("birth", birth);

        /*
         * 城市ID
         */
        map.put("cityId", cityId);

        /*
         * 区县ID
         */
        map.put("countyId", countyId);

        /*
         * 是否为默认就诊人
         */
        map.put("defaultVisitor", defaultVisitor);

        /*
         * 身份证号
         */
        map.put("identifyId", identifyId);

        /*
         * 姓名
         */
        map.put("name", realName);

        /*
         * 省份ID
         */
        map.put("provinceId", provinceId);

        /*
         * 与本人关系
         */
        map.put("relation", relation);

        /*
         * 性别
         */
        map.put("sex", String.valueOf(sex));
        /*
         * 手机号
         */
        map.put("phone", phone);
        /*
         * 既往病史
         */
        map.put("pastIllnessHistory", pastText);
        /*
         * 过敏史
         */
        map.put("allergyHistory", allergyText);
        /*
         * 家族病史
         */
        map.put("familyIllnessHistory", familyText);
        // The JSON string built from the map is the payload. The callback gets the context so it
        // can show its progress message while the request runs.
        OkGoUtils.post_3(view, GlobalConstants.FAMILY_ADD, JSONObject.toJSONString(map), new GsonDialogCallback<Results<Object>>(context, false, "正在添加...") {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                FamilyPresenter.this.view.addFamily();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // Prefers the exception's message. If the response, its exception or that message
                // is null, the fixed add_error_2 string is shown instead.
                if (response != null && response.getException() != null && response.getException().getMessage() != null) {
                    ToastUtils.show(response.getException().getMessage());
                } else {
                    ToastUtils.show(R.string.add_error_2);
                }
            }
        });
    }

    @Override
    public void editFamily(long id, String name, String identifyId, int sex, String birth, String provinceId, String cityId, String countyId, boolean defaultVisitor, int relation, String phone, String pastText, String allergyText, String familyText) {

        // Same fields as addFamily plus id as a string.
        HashMap map = new HashMap();

        /*
         * ID
         */
        map.put("id", String.valueOf(id));

        /*
         * 生日
         */
        map.put("birth", birth);

        /*
         * 城市ID
         */
        map.put("cityId", cityId);

        /*
         * 区县ID
         */
        map.put("countyId", countyId);

        /*
         * 是否为默认就诊人
         */
        map.put("defaultVisitor", defaultVisitor);

        /*
         * 身份证号
         */
        map.put("identifyId", identifyId);

        /*
         * 姓名
         */
        map.put("name", name);

        /*
         * 省份ID
         */
        map.put("provinceId", provinceId);

        /*
         * 与本人关系
         */
        map.put("relation", relation);

        /*
         * 性别
         */
        map.put("sex", String.valueOf(sex));
        /*
         * 手机号
         */
        map.put("phone", phone);
        // The medical-history texts use the same keys as in addFamily.
        map.put("pastIllnessHistory", pastText);
        map.put("allergyHistory", allergyText);
        map.put("familyIllnessHistory", familyText);

        OkGoUtils.post_3(view, GlobalConstants.FAMILY_EDIT, JSONObject.toJSONString(map), new GsonDialogCallback<Results<Object>>(context, false, "正在修改...") {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // Success is reported through the same addFamily view callback that the add
                // request uses.
                FamilyPresenter.this.view.addFamily();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // Same fallback as the add path, but the fixed message here is add_error_3.
                if (response != null && response.getException() != null && response.getException().getMessage() != null) {
                    ToastUtils.show(response.getException().getMessage());
                } else {
                    ToastUtils.show(R.string.add_error_3);
                }
            }
        });
    }
}
