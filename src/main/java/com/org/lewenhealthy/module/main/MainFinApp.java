/*
 * Opens the records page pages/records/index of a mini program through three entry points, each
 * driven by a different chat event. Each entry point derives small numeric flags from the event
 * and from values in SPUtils storage. It builds a page path plus a query string carrying the
 * stored token, base URL, stored user id and app version. It then starts the applet with id
 * FinAppIdBean.getBook() and registers the API returned by getCustomApi(). The two overrides only
 * delegate to the base class.
 */
package com.org.lewenhealthy.module.main;

import com.blankj.utilcode.util.SPUtils;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.utils.apk.ApkVersionUtils;
import com.org.lewenhealthy.utils.finapp.BaseOnCallFinApp;
import com.org.lewenhealthy.utils.finapp.FinAppIdBean;
import com.tencent.qcloud.tuikit.tuichat.bean.EventConsultingsService;
import com.tencent.qcloud.tuikit.tuichat.model.EventConsultingService;
import com.tencent.qcloud.tuikit.tuichat.model.EventSendCaseList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainFinApp extends BaseOnCallFinApp {
    @Override
    public void onCheckMicrophone(final String callbackId, JSONObject parme, ICallback callback) {
        super.onCheckMicrophone(callbackId, parme, callback);

    }

    @Override
    public void onCloseCurrentFAT(final String callbackId, final JSONObject parme, ICallback callback) {
        super.onCloseCurrentFAT(callbackId, parme, callback);
    }

    /**
     * 启动病历档案
     */
    public void startCaseHistoryDetails(EventSendCaseList eventSendCaseList) {

        // chatType becomes 2 when the recipient string contains '@' and stays 1 otherwise; for
        // example, a to value of "a@b" yields 2.
        int chatType = 1;
        if (eventSendCaseList.to.contains("@")) {
            chatType = 2;
        }

        long id = 0;
        // A patientUserId of 0 falls back to the stored user_id for the page id.
        if (eventSendCaseList.patientUserId == 0) {
            id = SPUtils.getInstance().getLong("user_id");
        } else {
            id = eventSendCaseList.patientUserId;
        }

        int serviceEnd = 1;
        // serviceEnd is 2 only when the stored isShow flag is true; SPUtils returns false for a
        // missing key, so an unset flag gives 1.
        if (!SPUtils.getInstance().getBoolean("isShow")) {
            serviceEnd = 1;
        } else {
            serviceEnd = 2;
        }

        int enableSend = 1;
        // enableSend is 1 for state 0 and 2 for any other state, including negative values.
        if (eventSendCaseList.state == 0) {
            enableSend = 1;
        } else {
            enableSend = 2;
        }


        System.out.println(id + "获取参数" + chatType + "----" + serviceEnd + "----" + eventSendCaseList.to);
        ApkVersionUtils apkVersionUtils = new ApkVersionUtils();
        String versionName = apkVersionUtils.getVersionName(App.mContext);
        Map<String, String> finAppParams = new HashMap<>();
        // The page id is the patient id chosen above, while the query's userId is always the
        // stored user. The two differ whenever a non-zero patientUserId is given.
        finAppParams.put("path", "pages/records/index?id=" + id + "&to=" + eventSendCaseList.to);
        finAppParams.put("query", "token=" + SPUtils.getInstance().getString("token") + "&baseUrl=" + GlobalConstants.BASE_URL + "&userId=" + SPUtils.getInstance().getLong("user_id") + "&appVersion=" + versionName + "&from=APP&chatType=" + chatType + "&enableSend=" + enableSend + "&serviceEnd=" + serviceEnd);
        // The applet is started first and the custom API registered after it, and this
        // registration runs again on every launch.
        FinAppClient.INSTANCE.getAppletApiManager().startApplet(getContext(), FinAppIdBean.getBook(), finAppParams, new FinSimpleCallback());
        FinAppClient.INSTANCE.getExtensionApiManager().registerApi(getCustomApi());
    }

    /**
     * 启动问诊记录
     */
    public void startConsultationRecord(EventConsultingService eventConsultingService) {
        int chatType = 1;
        if (eventConsultingService.to.contains("@")) {
            chatType = 2;
        }

        String id = "";

        // state is dereferenced with equals, so a null state throws a NullPointerException here.
        if (eventConsultingService.state.equals("add")) {
            id = eventConsultingService.familyGroupId + "&to=" + eventConsultingService.to;
        } else {
            id = eventConsultingService.familyGroupId + "&to=" + eventConsultingService.to + "&recordId=" + eventConsultingService.visitRecordId;
        }

        ApkVersionUtils apkVersionUtils = new ApkVersionUtils();
        String versionName = apkVersionUtils.getVersionName(App.mContext);
        Map<String, String> finAppParams = new HashMap<>();
        // The path carries only the family group id and recipient. The state string travels as the
        // type parameter in the query, and add=1 is sent for every state.
        finAppParams.put("path", "pages/records/index?id=" + eventConsultingService.familyGroupId + "&to=" + eventConsultingService.to);
        finAppParams.put("query", "token=" + SPUtils.getInstance().getString("token") + "&baseUrl=" + GlobalConstants.BASE_URL + "&userId=" + SPUtils.getInstance().getLong("user_id") + "&appVersion=" + versionName + "&from=APP&chatType=" + chatType + "&type=" + eventConsultingService.state + "&add=1");
        FinAppClient.INSTANCE.getAppletApiManager().startApplet(getContext(), FinAppIdBean.getBook(), finAppParams, new FinSimpleCallback());
        FinAppClient.INSTANCE.getExtensionApiManager().registerApi(getCustomApi());
    }


    /**
     * 启动画像记录
     */
    public void startPaintHistoryDetails(EventConsultingsService eventConsultingService) {
        int chatType = 1;
        if (eventConsultingService.to.contains("@")) {
            chatType = 2;
        }

        // Both values go into the path, so familyGroupId 7 and to "x" give "id=7&to=x".
        String id = "id=" + eventConsultingService.familyGroupId + "&to=" + eventConsultingService.to;

        int serviceEnd = 1;
        if (!SPUtils.getInstance().getBoolean("isShow")) {
            serviceEnd = 1;
        } else {
            serviceEnd = 2;
        }

        ApkVersionUtils apkVersionUtils = new ApkVersionUtils();
        String versionName = apkVersionUtils.getVersionName(App.mContext);
        Map<String, String> finAppParams = new HashMap<>();
        finAppParams.put("path", "pages/records/index?" + id);
        // Unlike the case-history launch, no enableSend value is sent; serviceEnd comes from the
        // same stored flag.
        finAppParams.put("query", "token=" + SPUtils.getInstance().getString("token") + "&baseUrl=" + GlobalConstants.BASE_URL + "&userId=" + SPUtils.getInstance().getLong("user_id") + "&appVersion=" + versionName + "&from=APP&chatType=" + chatType + "&serviceEnd=" + serviceEnd);
        FinAppClient.INSTANCE.getAppletApiManager().startApplet(getContext(), FinAppIdBean.getBook(), finAppParams, new FinSimpleCallback());
        FinAppClient.INSTANCE.getExtensionApiManager().registerApi(getCustomApi());

    }


}
