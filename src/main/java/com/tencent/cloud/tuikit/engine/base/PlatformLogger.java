/*
 * Forwards each string to TRTC's experimental API, initializing the liteav context on the first
 * call and caching the application context statically for later calls.
 */
package com.tencent.cloud.tuikit.engine.base;

import android.content.Context;

import com.tencent.liteav.base.ContextUtils;
import com.tencent.trtc.TRTCCloud;

public class PlatformLogger {
    private static Context sAppContext;

    public static void log(String str) {
        if (sAppContext == null) {
            ContextUtils.initContextFromNative("liteav");
            sAppContext = ContextUtils.getApplicationContext();
        }
        TRTCCloud.sharedInstance(sAppContext).callExperimentalAPI(str);
    }
}
