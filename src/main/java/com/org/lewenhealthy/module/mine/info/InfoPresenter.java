/*
 * Sends profile edits to the server. editInfo collects only the fields that carry a value into a
 * map and posts it as JSON to GlobalConstants.UPDATE_INFO through OkGoUtils. The result is
 * reported back through the view's editSuccess or editError. On success it also passes the avatar
 * and the stored username to CommonFun.updateProfile.
 */
package com.org.lewenhealthy.module.mine.info;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;

import java.util.HashMap;
import java.util.Map;

public class InfoPresenter extends BasePresenterClass implements InfoContract.IPresenter {
    /**
     * Kept with the narrower IView type so the callbacks can reach editSuccess and editError.
     */
    private InfoContract.IView view;

    protected InfoPresenter(InfoContract.IView view) {
        super(view);
        this.view = view;
    }

    /**
     * 编辑信息
     */
    @Override
    public void editInfo(String nickName, String realName, String avatar, int sex, String birthday, String provinceId, String cityId, String districtId) {
        // Empty or null strings are skipped, so a blank field never overwrites a stored value with
        // an empty one.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(nickName))
            params.put("nickName", nickName);
        if (!TextUtils.isEmpty(realName))
            params.put("realName", realName);
        if (!TextUtils.isEmpty(avatar))
            params.put("avatar", avatar);
        // Only -1 counts as unset. A sex of 0 is still sent.
        if (sex != -1)
            params.put("sex", sex);
        if (!TextUtils.isEmpty(birthday))
            params.put("birthday", birthday);
        if (!TextUtils.isEmpty(provinceId))
            params.put("provinceId", provinceId);
        if (!TextUtils.isEmpty(cityId))
            params.put("cityId", cityId);
        if (!TextUtils.isEmpty(districtId))
            params.put("districtId", districtId);

        // Nickname "Amy", sex 1 and everything else empty gives a body containing only nickName
        // "Amy" and sex 1.
        OkGoUtils.post_3(view, GlobalConstants.UPDATE_INFO, JSONObject.toJSONString(params),
                new GsonCallback<Results<Object>>() {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        InfoPresenter.this.view.editSuccess();
                        // Runs after the view's editSuccess and uses the avatar argument, not a
                        // server-returned value, along with the "username" stored in SPUtils.
                        CommonFun.updateProfile(avatar, SPUtils.getInstance().getString("username"), "");
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        InfoPresenter.this.view.editError();
                    }
                });
    }
}
