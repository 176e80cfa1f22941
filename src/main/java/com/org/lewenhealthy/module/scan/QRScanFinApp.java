/*
 * Answers one applet call by handing its values to the scan screen.
 */
package com.org.lewenhealthy.module.scan;

import com.org.lewenhealthy.utils.finapp.BaseOnCallFinApp;
import com.syvonix.lib.applet.interfaces.ICallback;

import org.json.JSONObject;

/**
 * 扫码页接收小程序的调用：扫会议码打开的会议小程序进会前请 App 检查麦克风，带上会议的
 * roomId 和 url，由扫码页申请麦克风、摄像头后进入会议。
 */
public class QRScanFinApp extends BaseOnCallFinApp {
    /**
     * The context must be a QRScanActivity or the cast throws; a missing roomId reads as 0 and a
     * missing url as an empty string.
     */
    @Override
    public void onCheckMicrophone(final String callbackId, JSONObject param, ICallback callback) {
        ((QRScanActivity) getContext()).initMicAndCamera(param.optLong("roomId"), param.optString("url"));
        // Success is answered at once, not after the permission requests.
        callback.onSuccess(null);
    }
}
