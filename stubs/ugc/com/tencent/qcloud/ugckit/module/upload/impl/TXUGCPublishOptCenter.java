/* Stand-in for UGCKit's TXUGCPublishOptCenter (Tencent cloud VOD upload tuning, not served): there
 * is no upload route to pick in advance, so preparing is done at once. */
package com.tencent.qcloud.ugckit.module.upload.impl;

import android.content.Context;

public class TXUGCPublishOptCenter {
    private static final TXUGCPublishOptCenter INSTANCE = new TXUGCPublishOptCenter();

    public interface IPrepareUploadCallback {
        void onFinish();
    }

    public static TXUGCPublishOptCenter getInstance() {
        return INSTANCE;
    }

    public void prepareUpload(Context context, String signature, IPrepareUploadCallback callback) {
        if (callback != null) {
            // Calls onFinish synchronously, before prepareUpload returns; UGCKit's version calls
            // it later, after its own network checks.
            callback.onFinish();
        }
    }
}
