/*
 * Serves applet calls to two custom APIs. customApi names them to the applet host, and its invoke
 * routes each call by event name to onCheckMicrophone or onCloseCurrentFAT, which subclasses can
 * override. Each handler answers through the ICallback it is given. The context is shared state
 * that FinAppStartApplet.start sets just before it registers customApi, so getContext stays null
 * until that call.
 */
package com.org.lewenhealthy.utils.finapp;

import android.Manifest;
import android.content.Context;

import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.interfaces.IApi;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.tencent.qcloud.tuicore.permission.PermissionCallback;
import com.tencent.qcloud.tuicore.permission.PermissionRequester;

import org.json.JSONObject;

/**
 * 小程序调用 App 的入口：自定义 API（checkMicrophone、closeCurrentFAT）交给各页面的子类处理。
 * 上下文由 FinAppStartApplet 设置，即当前启动小程序的页面。
 */
public class BaseOnCallFinApp {
    private static final String API_CHECK_MICROPHONE = "checkMicrophone";
    private static final String API_CLOSE_CURRENT_FAT = "closeCurrentFAT";

    private Context context;

    /**
     * One instance per handler object: apis() tells the applet host which names to route here, and
     * invoke compares the event against the same constants.
     */
    private final IApi customApi = new IApi() {
        @Override
        public String[] apis() {
            return new String[]{API_CHECK_MICROPHONE, API_CLOSE_CURRENT_FAT};
        }

        @Override
        public void invoke(String event, JSONObject param, ICallback callback) {
            // Any other event name falls through, and its callback is never called.
            if (API_CHECK_MICROPHONE.equals(event)) {
                onCheckMicrophone(event, param, callback);
            } else if (API_CLOSE_CURRENT_FAT.equals(event)) {
                onCloseCurrentFAT(event, param, callback);
            }
        }
    };

    public Context getContext() {
        return context;
    }

    /**
     * Package-private, so in the code shown only FinAppStartApplet.start fills it, right before
     * registering the API.
     */
    void setContext(Context context) {
        this.context = context;
    }

    /** 注册到小程序宿主的自定义 API。 */
    public IApi getCustomApi() {
        return customApi;
    }

    /**
     * 小程序要用麦克风（语音、会议）前检查录音权限：有权限回成功，否则回失败。
     */
    public void onCheckMicrophone(final String callbackId, JSONObject param, ICallback callback) {
        // Runs the request through the TUI permission helper; the answer arrives later through one
        // of the two callbacks, and success carries no data.
        PermissionRequester.newInstance(Manifest.permission.RECORD_AUDIO)
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onDenied() {
                        callback.onFail();
                    }
                })
                .request();
    }

    /**
     * 小程序请求关闭自己，回到 App。
     */
    public void onCloseCurrentFAT(final String callbackId, final JSONObject param, ICallback callback) {
        // Closes every running applet, not only the caller, and then reports success.
        FinAppClient.INSTANCE.getAppletApiManager().finishAllRunningApplets();
        callback.onSuccess(null);
    }
}
