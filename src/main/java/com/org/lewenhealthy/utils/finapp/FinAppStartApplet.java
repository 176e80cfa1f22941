/*
 * Launches applets. One process-wide instance keeps the page context and the BaseOnCallFinApp
 * handler, which are set by chained setters that must run before any launch. The event form of
 * startApplet turns an EventStartApplet into an applet id from FinAppIdBean, a path and a query.
 * It then calls the string form, which prepends login data, launches through FinAppClient and
 * calls start. start hands the context to the handler and registers its custom API, so applet
 * calls reach the handler of the page that launched last.
 */
package com.org.lewenhealthy.utils.finapp;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.utils.apk.ApkVersionUtils;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动小程序：记下当前页面（上下文）和接收小程序回调的对象（BaseOnCallFinApp 子类）。
 * start() 让该对象接收小程序的调用；startApplet 打开小程序页面，之后的调用同样交给它。
 */
public class FinAppStartApplet {
    /** 专科页（MDT 会诊） */
    private static final String SPECIALIST_PAGE = "/pages/specialist/index";

    /**
     * Created lazily by getFinAppStartApplet and kept for the process, so the context and handler
     * carry over from one launch to the next until they are set again.
     */
    private static FinAppStartApplet finAppStartApplet;

    private BaseOnCallFinApp onCallFinApp;
    private Context context;

    /**
     * synchronized so that two first callers on different threads cannot each create an instance.
     */
    public static synchronized FinAppStartApplet getFinAppStartApplet() {
        if (finAppStartApplet == null) {
            finAppStartApplet = new FinAppStartApplet();
        }
        return finAppStartApplet;
    }

    public FinAppStartApplet setOnCallFinApp(BaseOnCallFinApp onCallFinApp) {
        this.onCallFinApp = onCallFinApp;
        return this;
    }

    public FinAppStartApplet setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * 回调对象拿到当前页面，其自定义 API 注册给小程序宿主。
     */
    public void start() {
        // onCallFinApp must have been set before this runs, or this line throws
        // NullPointerException.
        onCallFinApp.setContext(context);
        FinAppClient.INSTANCE.getExtensionApiManager().registerApi(onCallFinApp.getCustomApi());
    }

    /**
     * 打开小程序页面，path 为空时打开首页。query 前面带上登录信息（token、baseUrl、userId、
     * appVersion、from），query 为其后的参数，如 "roomId=1"。
     */
    public void startApplet(String appId, String path, String query) {
        String versionName = new ApkVersionUtils().getVersionName(context);
        // Example: query "type=case&id=5" gives
        // "token=…&baseUrl=…&userId=…&appVersion=…&from=APP&type=case&id=5".
        String fullQuery = "token=" + SPUtils.getInstance().getString("token") + "&baseUrl=" + GlobalConstants.BASE_URL
                + "&userId=" + SPUtils.getInstance().getLong("user_id") + "&appVersion=" + versionName + "&from=APP";
        if (!TextUtils.isEmpty(query)) {
            fullQuery += "&" + query;
        }
        Map<String, String> finAppParams = new HashMap<>();
        if (!TextUtils.isEmpty(path)) {
            finAppParams.put("path", path);
        }
        finAppParams.put("query", fullQuery);
        FinAppClient.INSTANCE.getAppletApiManager().startApplet(context, appId, finAppParams, new FinSimpleCallback());
        // Runs after every launch, so the handler and context passed most recently are the ones
        // registered.
        start();
    }

    /**
     * 打开 EventStartApplet 要的小程序：病例夹和服务包（case、service-pkg）、健康信息管理即 MDT
     * （home_him、HIM、him、HIMES、HIMPaint、HIMDoctor）、诊断指南（diagnosis_guide）、随访的资料、
     * 问卷和患者教育（material、question、patienteducation）。事件带页面时打开该页，否则打开首页；
     * type 和事件的参数都放进 query。HIMES、HIMPaint、HIMDoctor 带的是专科 id，打开专科页，
     * hasSpecRelation 是患者与该专科是否已有会诊关系（其余类型为 null）。
     */
    public void startApplet(EventStartApplet event, Boolean hasSpecRelation) {
        String type = event.getType();
        String appId;
        String path = event.getPath();
        StringBuilder query = new StringBuilder("type=" + type);
        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "case":
            case "service-pkg":
                appId = FinAppIdBean.getCase();
                break;
            case "HIMES":
            case "HIMPaint":
            case "HIMDoctor":
                appId = FinAppIdBean.getHim();
                // Example: type HIMES, path "12" and hasSpecRelation true give query
                // "type=HIMES&contId=12&hasSpecRelation=true" and path SPECIALIST_PAGE. For these
                // types the event's path carries the specialty id, not a page.
                query.append("&contId=").append(path).append("&hasSpecRelation=").append(hasSpecRelation);
                path = SPECIALIST_PAGE;
                break;
            case "home_him":
            case "HIM":
            case "him":
                appId = FinAppIdBean.getHim();
                break;
            case "diagnosis_guide":
                appId = FinAppIdBean.getGuide();
                break;
            case "material":
            case "question":
            case "patienteducation":
                appId = FinAppIdBean.getFollowUp();
                break;
            // Unknown types return without launching anything.
            default:
                return;
        }
        // Optional fields follow in this fixed order, and each is added only when it is non-null.
        append(query, "param", event.getParam());
        append(query, "id", event.getId());
        append(query, "planId", event.getPlanId());
        append(query, "postId", event.getPostId());
        append(query, "contId", event.getContId());
        append(query, "userType", event.getUserType());
        append(query, "receiverUserID", event.getReceiverUserID());
        append(query, "diseaseId", event.getDiseaseId());
        append(query, "diseaseName", event.getDiseaseName());
        if (event.isTeam()) {
            query.append("&team=true");
        }
        if (event.isFromCard()) {
            query.append("&fromCard=true&avatar=").append(event.getAvatar());
        }
        startApplet(appId, path, query.toString());
    }

    /**
     * Adds "&name=value". A null value adds nothing, while an empty one adds "&name=".
     */
    private static void append(StringBuilder query, String name, String value) {
        if (value != null) {
            query.append('&').append(name).append('=').append(value);
        }
    }
}
