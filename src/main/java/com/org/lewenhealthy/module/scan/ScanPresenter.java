/*
 * Each method sends one request through OkGoUtils and hands the decoded data to the view; failures
 * mostly show the error text as a toast and then tell the view with null data or false.
 * getDoctorInfoByQrcode skips the server entirely when the code opens an applet. The dialog
 * callbacks serve the code lookups and the bind, the plain callbacks serve user info and meeting
 * details.
 */
package com.org.lewenhealthy.module.scan;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2FamilyInfo;
import com.org.lewenhealthy.model.V2MeetingInfo;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.finapp.FinAppStartApplet;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 扫码结果的查询（个人码、团队码、会议）和申请加入患者管理；失败时提示服务器的消息。
 */
public class ScanPresenter extends BasePresenterClass implements ScanContract.IPresenter {
    private final Context context;
    private final ScanContract.IView view;

    public ScanPresenter(Context context, ScanContract.IView view) {
        super(view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void getUserInfo(long userId) {
        OkGoUtils.get(view, GlobalConstants.GET_MINE_FAMILY_INFO, null, new GsonCallback<Results<V2FamilyInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2FamilyInfo>> response) {
                view.setUserInfo(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2FamilyInfo>> response) {
                // No toast is shown here; the view gets null instead of data.
                super.onError(response);
                view.setUserInfo(null);
            }
        });
    }

    /**
     * 小程序码（jumpMini 为小程序 id，path、query 为页面和参数）直接打开小程序，其余的码交给服务器查用户。
     */
    @Override
    public void getDoctorInfoByQrcode(String qrCode) {
        try {
            // Parsing fails for plain-text codes, which then fall through to the server lookup
            // below.
            JSONObject json = new JSONObject(qrCode);
            if (json.has("jumpMini")) {
                // path and query default to empty strings when absent; returning here keeps the
                // code away from the server.
                FinAppStartApplet.getFinAppStartApplet().startApplet(json.getString("jumpMini"), json.optString("path"), json.optString("query"));
                return;
            }
        } catch (JSONException e) {
            // 不是 JSON 的码同样交给服务器
        }
        // Reached for non-JSON codes and for JSON without jumpMini; the raw code text goes as the
        // qrCode param.
        HttpParams params = new HttpParams();
        params.put("qrCode", qrCode);
        OkGoUtils.get(view, GlobalConstants.GET_DOCTOR_INFO_SCAN, params, new GsonDialogCallback<Results<V2DoctorInfo>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<V2DoctorInfo>> response) {
                view.getDoctorInfo(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2DoctorInfo>> response) {
                super.onError(response);
                // The toast comes from the exception's message; the view gets only the error
                // callback.
                ToastUtils.show(response.getException().getMessage());
                view.getDoctorInfoError();
            }
        });
    }

    @Override
    public void getDoctorInfo(String groupId, String teamId) {
        HttpParams params = new HttpParams();
        // Both ids go as query params, e.g. groupId=3 and teamId=7.
        params.put("groupId", groupId);
        params.put("teamId", teamId);
        OkGoUtils.get(view, GlobalConstants.GroupQrCodes, params, new GsonDialogCallback<Results<V2DoctorInfo>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<V2DoctorInfo>> response) {
                // Team lookups feed the same view callback as personal codes, so the view cannot
                // tell them apart by callback.
                view.getDoctorInfo(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2DoctorInfo>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
                view.getDoctorInfoError();
            }
        });
    }

    @Override
    public void getMeetingDetail(long roomId, String url) {
        // roomId is appended to the path by string concatenation, so roomId 42 gives
        // MEETING_DETAIL followed by 42.
        OkGoUtils.get(view, GlobalConstants.MEETING_DETAIL + roomId, null, new GsonCallback<Results<V2MeetingInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2MeetingInfo>> response) {
                // url is passed back unchanged so the view can use it together with the details.
                view.setMeetingDetail(response.body().getData(), url);
            }

            @Override
            public void onError(Response<Results<V2MeetingInfo>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
                // Failure sends null details and an empty url, so the view must check for null.
                view.setMeetingDetail(null, "");
            }
        });
    }

    @Override
    public void bindDocWithScanCode(String id, long doctorId, String name, int sex, String provinceId, String cityId,
                                    String districtId, String birthday, String identityNum, String phone) {
        // Every argument goes into the body; fastjson leaves out null values by default, so a null
        // id is absent from the JSON.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("doctorId", doctorId);
        map.put("name", name);
        map.put("sex", sex);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("districtId", districtId);
        map.put("birthday", birthday);
        map.put("identityNum", identityNum);
        map.put("phone", phone);
        OkGoUtils.post_3(view, GlobalConstants.BIND_DOCTOR, JSON.toJSONString(map), new GsonDialogCallback<Results<Object>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // The server's own message is shown on success.
                ToastUtils.show(response.body().getMsg());
                view.bindDoctor(true);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
                // false lets the view tell failure from success through one callback.
                view.bindDoctor(false);
            }
        });
    }
}
