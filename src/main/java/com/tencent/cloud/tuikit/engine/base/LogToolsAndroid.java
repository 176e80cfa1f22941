/*
 * Sends a string to the TRTC cloud singleton's experimental API, fetching the application context
 * on first use and caching it statically.
 */
package com.tencent.cloud.tuikit.engine.base;

import android.content.Context;

import com.tencent.liteav.base.ContextUtils;
import com.tencent.trtc.TRTCCloud;

public class LogToolsAndroid {
    private static Context sAppContext;

    public static String invokeStaticLogMethod(String str) {
        log(str);
        // The result is always empty; only the forwarding matters.
        return "";
    }

    private static void log(String str) {
        if (sAppContext == null) {
            ContextUtils.initContextFromNative("liteav");
            sAppContext = ContextUtils.getApplicationContext();
        }
        TRTCCloud.sharedInstance(sAppContext).callExperimentalAPI(str);
    }
}
