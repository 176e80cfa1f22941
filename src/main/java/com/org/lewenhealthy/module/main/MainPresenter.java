/*
 * Implements the main screen's presenter by issuing HTTP requests through OkGoUtils and handing
 * results to the view it holds from construction. Most requests use GsonCallback with a Results
 * wrapper and pass getData() to the view; getSelectOrder and getSetting read raw strings and parse
 * them with Gson instead. Dictionary lookups and the user profile go to DictConfig and CommonFun
 * rather than the view. Several error paths are empty, so the view hears nothing on those
 * failures. Results arrive only through callbacks, never as return values.
 */
package com.org.lewenhealthy.module.main;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallBackChild;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.DictConfig;
import com.org.lewenhealthy.app.FileConfig;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.DictBeans;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2EventMessageSystemNum;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.model.V2UserSig;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.module.main.bean.GrayBean;
import com.org.lewenhealthy.module.main.bean.SelectOrderBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MainPresenter extends BasePresenterClass implements MainContract.IMainPresenter {

    /**
     * Typed as the contract view so callbacks can call the screen-specific methods; the same
     * object is also handed to the base class.
     */
    private MainContract.IMainView view;
    /**
     * Holds the order parsed by the latest successful getSelectOrder; a failure leaves the
     * previous value in place.
     */
    private SelectOrderBean selectOrderBean;
    /**
     * One Gson instance, reused for every getSelectOrder parse.
     */
    Gson gson = new Gson();

    public MainPresenter(MainContract.IMainView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getUserInfo(long userId) {
        // 获取用户信息
        OkGoUtils.get(view, GlobalConstants.GET_PATIENT_INFO + userId, null, new GsonCallback<Results<V2DoctorInfo>>() {

            @Override
            public void onSuccess(Response<Results<V2DoctorInfo>> response) {

                // A missing profile or avatar returns here without updating the stored profile.
                V2DoctorInfo v2DoctorInfo = response.body().getData();
                if (v2DoctorInfo == null || v2DoctorInfo.getAvatar() == null) {
                    return;
                }
                // The display name is the real name unless it is null or empty, in which case the
                // nickname is used; realName "" with nickName "nick" gives "nick".
                CommonFun.updateProfile(v2DoctorInfo.getAvatar(), !TextUtils.isEmpty(v2DoctorInfo.getRealName()) ?
                        v2DoctorInfo.getRealName() : v2DoctorInfo.getNickName(), "");
            }
        });
    }

    @Override
    public void version_update(String appVersion) {
        //自动变成了json格式
        HashMap<String, String> hashMap = new HashMap<>();
        // client "2" and osType "1" are sent unchanged on every check; fastjson then serializes
        // the whole map into the JSON string body.
        hashMap.put("appVersion", appVersion);
        hashMap.put("client", "2");
        hashMap.put("osType", "1");
        OkGoUtils.post_3(view, GlobalConstants.VERSION_UPDATE, JSONObject.toJSONString(hashMap), new GsonCallback<Results<Version2Bean>>() {
            @Override
            public void onSuccess(Response<Results<Version2Bean>> response) {
                // The view is called only when every level of the response exists and the upgrade
                // flag is set, so an up-to-date version produces no callback.
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().isIsUpgrade()) {
                    MainPresenter.this.view.version_update(response.body().getData());
                }
            }

            @Override
            public void onError(Response<Results<Version2Bean>> response) {
            }
        });
    }

    @Override
    public void getData() {
    }

    @Override
    public void download_apk(String url) {
        OkGoUtils.getFile(this, url, null, null, FileConfig.APK_DOWNLOAD_URL, "kppt_patient.apk", new FileCallback() {

            @Override
            public void onSuccess(Response<File> response) {
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                view.downloadError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // Forwards every progress update, so the view is called repeatedly during one
                // download.
                view.downloadProgress(progress);
            }
        });
    }

    /**
     * 获取系统消息数量
     */
    @Override
    public void getSystemNumber() {
        OkGoUtils.get(view, GlobalConstants.GET_SYSTEM_NUM, null, new GsonCallback<Results<V2EventMessageSystemNum>>() {

            @Override
            public void onSuccess(Response<Results<V2EventMessageSystemNum>> response) {

                // The data is passed through unchecked, so the view may receive null.
                view.getSystemNum(response.body().getData());
            }
        });
    }

    /**
     * 退出登录
     */
    @Override
    public void login_out() {
        OkGoUtils.get(view, GlobalConstants.LOGIN_REMOVE, null, new GsonCallback<Results<V2LoginBean>>() {
            @Override
            public void onSuccess(Response<Results<V2LoginBean>> response) {

                // Any success response counts as signed out regardless of the body, and any error
                // reports false.
                view.login_out(true);
            }

            @Override
            public void onError(Response<Results<V2LoginBean>> response) {

                view.login_out(false);
            }
        });
    }

    /**
     * 获取腾讯云的签名
     */
    @Override
    public void getTXUserSig() {
        HttpParams params = new HttpParams();
        // The id comes from storage; blankj SPUtils returns -1 for a missing long key.
        params.put("userId", SPUtils.getInstance().getLong("user_id"));
        OkGoUtils.get(view, GlobalConstants.TXIM_USERSIG, params, new GsonCallback<Results<V2UserSig>>() {

            @Override
            public void onSuccess(Response<Results<V2UserSig>> response) {

                view.setTxUserSig(response.body().getData());
            }

            // On failure setTxUserSig is never called.
            @Override
            public void onError(Response<Results<V2UserSig>> response) {
            }
        });
    }

    /**
     * 用户行为埋点（以PV为例）
     */
    @Override
    public void bpAdd() {
//自动变成了json格式
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends one fixed page-view event, and both outcomes are ignored.
        hashMap.put("eventType", "page_view");
        hashMap.put("eventName", "首页预览");
        hashMap.put("appName", "示例应用");
        OkGoUtils.post_3(view, GlobalConstants.BP_ADD, JSONObject.toJSONString(hashMap), new GsonCallback<Results<Objects>>() {
            @Override
            public void onSuccess(Response<Results<Objects>> response) {

            }

            @Override
            public void onError(Response<Results<Objects>> response) {

            }
        });
    }

    /**
     * 查询患者与专科的关联订单
     */
    @Override
    public void getSelectOrder(String patientUserId, String specId) {
        System.out.println("获取返回值" + patientUserId + "-----" + specId);
        HttpParams params = new HttpParams();
        params.put("patientUserId", patientUserId);
        params.put("specId", specId);
        // A plain string callback is used, so the whole body is parsed directly into
        // SelectOrderBean rather than unwrapped from Results.
        OkGoUtils.get(view, GlobalConstants.hasSpecRelation, params, new StringCallback() {

            @Override
            public void onSuccess(Response response) {
                System.out.println("获取返回值" + response.body());
                if (response.body() != null) {
                    // A body that does not parse as SelectOrderBean makes Gson throw inside this
                    // callback.
                    selectOrderBean = gson.fromJson(response.body().toString(), SelectOrderBean.class);
                    view.setSelectOrder(selectOrderBean);
                } else {
                    // null stands for both an empty body and a failed request, so the view cannot
                    // tell them apart.
                    view.setSelectOrder(null);
                }
            }

            @Override
            public void onError(Response response) {
                view.setSelectOrder(null);
            }
        });
    }

    /**
     * 获取图片的地址
     */
    @Override
    public void setCodeImage() {
        HttpParams params = new HttpParams();
        params.put("code", "lewen_health_code");
        OkGoUtils.get(null, GlobalConstants.GET_DICT, params, new GsonCallback<Results<List<DictBeans>>>() {

            @Override
            public void onSuccess(Response<Results<List<DictBeans>>> response) {
                if (response != null && response.body() != null && response.body().getData() != null) {
                    List<DictBeans> data = response.body().getData();
                    // An empty list, like any error, leaves the stored code image unchanged.
                    if (data.size() > 0) {
                        DictConfig.setCodeImage(data);
                    }

                }
            }

            @Override
            public void onError(Response<Results<List<DictBeans>>> response) {
            }
        });
    }

    /**
     * 获取电话客服
     */
    @Override
    public void setPhone() {
        HttpParams params = new HttpParams();
        // Same dictionary request as setCodeImage with a different code; a non-empty result goes
        // to DictConfig.setPhone.
        params.put("code", "lewen_health_phone");
        OkGoUtils.get(null, GlobalConstants.GET_DICT, params, new GsonCallback<Results<List<DictBeans>>>() {

            @Override
            public void onSuccess(Response<Results<List<DictBeans>>> response) {
                if (response != null && response.body() != null && response.body().getData() != null) {
                    List<DictBeans> data = response.body().getData();
                    if (data.size() > 0) {
                        DictConfig.setPhone(data);
                    }

                }
            }

            @Override
            public void onError(Response<Results<List<DictBeans>>> response) {
            }
        });
    }

    /**
     * 是否开启某个功能
     */
    @Override
    public void getSetting() {
        OkGoUtils.get(view, GlobalConstants.Gray, null, new StringCallBackChild(new StringCallBackChild.OnCallBack() {

            @Override
            public void onSuccessChild(Response<String> response) {
                System.out.println(response.body());
                // The raw body is parsed here into GrayBean, and its Boolean data is passed on
                // as-is, which may be null.
                GrayBean baseResult = GsonUtils.fromJson(response.body(), GrayBean.class);
                view.setSetting(baseResult.getData());
            }

            @Override
            public void onError(Response<String> response) {
            }
        }));
    }


}
