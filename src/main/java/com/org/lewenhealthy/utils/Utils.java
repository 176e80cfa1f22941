/*
 * Two static helpers for the speech feature: the device's Android id and an error message in a
 * fixed format that is also logged.
 */
package com.org.lewenhealthy.utils;

import android.provider.Settings;
import android.util.Log;

import com.org.lewenhealthy.app.App;

/**
 * 语音识别（RecordUtils）用到的设备号和错误信息
 */
public class Utils {

    /**
     * This install's Android id, sent as the device id of the speech session.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(App.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds and logs the message for a failed speech SDK call; status names the step.
     */
    public static String getMsgWithErrorCode(int code, String status) {
        // For status "init" and code 5 the message is "init 失败，错误码：5", and it is logged under the
        // tag speech.
        String msg = status + " 失败，错误码：" + code;
        Log.e("speech", msg);
        return msg;
    }
}
