/* Stand-in for UGCKit's TXUGCPublish (Tencent cloud VOD upload, not served): the video file goes
 * to the app's own upload endpoint (POST_FILE) on the app's HTTP client, and the address the
 * server answers is reported as the video's address. Callbacks come on the main thread. */
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.org.lewenhealthy.app.GlobalConstants;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TXUGCPublish {
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private Call call;

    /** customKey names the uploading user to the cloud; the app's own endpoint knows it by the token. */
    public TXUGCPublish(Context context, String customKey) {
    }

    /** The cloud account's app id; the app's own endpoint needs none. */
    public void setAppId(int appId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Starts the upload; returns 0 when it started, or -1 when the signature or file is missing. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        File file = param.videoPath == null ? null : new File(param.videoPath);
        if (TextUtils.isEmpty(param.signature) || file == null || !file.isFile()) {
            return -1;
        }
        long total = file.length();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("video/mp4")))
                .build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(GlobalConstants.POST_FILE).post(body).build();
        call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                complete(c, 1, null);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String link = null;
                try (Response r = response) {
                    if (r.isSuccessful() && r.body() != null) {
                        JsonObject reply = JsonParser.parseString(r.body().string()).getAsJsonObject();
                        if (reply.get("code").getAsInt() == 200 && reply.get("data").isJsonObject()) {
                            link = reply.getAsJsonObject("data").get("link").getAsString();
                        }
                    }
                }
                // Progress is reported only once, as total of total, and only after the server
                // accepted the file; the cloud SDK reports it repeatedly while the bytes go out.
                if (link != null) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onPublishProgress(total, total);
                        }
                    });
                }
                // Every failure, whether of the network or of the reply, gives retCode 1 here,
                // where the cloud SDK reports distinct error codes.
                complete(c, link == null ? 1 : 0, link);
            }
        });
        return 0;
    }

    /** The stored file's id is the path segment after /files/ in the address the server gave. */
    private void complete(Call c, int retCode, String link) {
        if (c.isCanceled()) {
            return;
        }
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = retCode;
        if (link != null) {
            result.videoURL = link;
            String[] parts = link.split("/files/", 2);
            result.videoId = parts.length > 1 ? parts[1].split("/")[0] : link;
        }
        main.post(() -> {
            if (listener != null) {
                listener.onPublishComplete(result);
            }
        });
    }

    public void canclePublish() {
        if (call != null) {
            call.cancel();
        }
    }
}
