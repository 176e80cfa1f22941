/*
 * Sends the account-management network requests and turns each outcome into an IView callback.
 * Each implemented method builds its parameters and calls an OkGoUtils helper with the view and a
 * GlobalConstants endpoint. It then maps onSuccess and onError onto view methods. The view and
 * context passed to the constructor are kept for those callbacks. Most failures also show a toast.
 */
package com.org.lewenhealthy.module.login.management;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AccountManagePresenter extends BasePresenterClass implements AccountManageContract.IPresenter {

    private AccountManageContract.IView view;
    private Context context;

    /**
     * The view is handed to the base class and also kept here for the callbacks; the context is
     * needed to build the loading callback in editPass.
     */
    public AccountManagePresenter(AccountManageContract.IView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void hasPassword(String mobile) {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("type", "DOCTOR_APP");
        // Any success maps to true, and any error, whatever its cause, maps to false, so a failed
        // request reads as having no password.
        OkGoUtils.get(view, GlobalConstants.HAS_PASSWORD, params,
                new GsonCallback<Results<Object>>() {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        view.hasPassword(true);
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        view.hasPassword(false);
                    }
                });
    }

    @Override
    public void checkPassword(String mobile, String password) {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("type", "DOCTOR_APP");
        // This overload takes an extra argument, passed as null, before the parameters. The
        // integer in the response data goes to the view unchanged.
        OkGoUtils.get(view, GlobalConstants.CHECK_PASSWORD, null, params,
                new GsonCallback<Results<Integer>>() {
                    @Override
                    public void onSuccess(Response<Results<Integer>> response) {
                        view.checkPassword(response.body().getData());
                    }

                    @Override
                    public void onError(Response<Results<Integer>> response) {
                        super.onError(response);
                        ToastUtils.show(response.getException().getMessage());
                        view.editPass(false);
                    }
                });
    }

    @Override
    public void editPass(String mobile, String oldPassword, String newPassword) {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);

        // The callback is built with the context and the loading text so it can show progress
        // while the request runs.
        OkGoUtils.post(view, GlobalConstants.EDIT_PASS_URL, params,
                new GsonDialogCallback<Results<V2LoginBean>>(context, false, context.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Response<Results<V2LoginBean>> response) {
                        // The server's own message is shown before success is reported.
                        ToastUtils.show(response.body().getMsg());
                        view.editPass(true);
                    }

                    @Override
                    public void onError(Response<Results<V2LoginBean>> response) {
                        super.onError(response);
                        ToastUtils.show(response.getException().getMessage());
                        view.editPass(false);
                    }
                });
    }

    @Override
    public void bindWx(String unionId, boolean ifBindWechat) {
        // The body is JSON rather than form parameters. For example, the unbind dialog's
        // bindWx("", false) sends code as an empty string and ifBindWechat as false.
        Map<String, Object> map = new HashMap<>();
        map.put("code", unionId);
        map.put("ifBindWechat", ifBindWechat);
        OkGoUtils.post_3(view, GlobalConstants.SOCIAL_WX_URL, JSONObject.toJSONString(map),
                new GsonCallback<Results<Object>>() {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        ToastUtils.show(response.body().getMsg());
                        // The same flag that went to the server picks the callback: true reports
                        // through bindWx and false through unbindWx. So a successful unbind
                        // reaches the view as unbindWx(true).
                        if (ifBindWechat) {
                            view.bindWx(true);
                        } else {
                            view.unbindWx(true);
                        }
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        ToastUtils.show(response.getException().getMessage());
                        if (ifBindWechat) {
                            view.bindWx(false);
                        } else {
                            view.unbindWx(false);
                        }
                    }
                });
    }

    @Override
    public void getByMobile(String mobile) {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        OkGoUtils.get(view, GlobalConstants.GET_BY_MOBILE, params,
                new GsonCallback<Results<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<Results<UserInfoBean>> response) {
                        // The data may be null; the view hides the WeChat row in that case.
                        view.getByMobile(response.body().getData());
                    }

                    @Override
                    public void onError(Response<Results<UserInfoBean>> response) {
                        super.onError(response);
                        // On failure the view is not called, so the WeChat row keeps the
                        // visibility the layout gives it, and only this fixed retry toast appears.
                        ToastUtils.show("手机号验证失败，请重试！");
                    }
                });
    }

    @Override
    public void bindMobile(String mobile, String code) {
    }


}
