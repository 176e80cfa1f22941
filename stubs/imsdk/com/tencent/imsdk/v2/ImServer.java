/*
 * Part of the stand-in for Tencent's IM SDK (com.tencent.imsdk.v2; the served SDK is native-only and
 * needs Tencent's cloud): the link to the IM service of the app's backend stand-in (stubs/server,
 * ImApi, paths under /im/ of GlobalConstants.BASE_URL). Requests go through OkGo's OkHttpClient, so
 * the lewen.server setting applies; replies come back on the main thread.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.org.lewenhealthy.app.GlobalConstants;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class ImServer {
    /** The SDK's code for a request that did not reach the service. */
    static final int ERR_NETWORK = 6012;
    static final Gson GSON = new Gson();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** The IM session the service gave at login; sent with every request (query "session"). */
    static String session = "";

    interface Reply {
        void onOk(JsonElement data);

        void onFail(int code, String desc);
    }

    private ImServer() {
    }

    static void get(String path, Map<String, String> query, Reply reply) {
        HttpUrl.Builder url = url(path);
        if (query != null) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        call(new Request.Builder().url(url.build()).get(), reply);
    }

    static void post(String path, Object body, Reply reply) {
        String json = body == null ? "{}" : GSON.toJson(body);
        call(new Request.Builder().url(url(path).build()).post(RequestBody.create(json, JSON)), reply);
    }

    private static HttpUrl.Builder url(String path) {
        return HttpUrl.get(GlobalConstants.BASE_URL + "/im/" + path).newBuilder().addQueryParameter("session", session);
    }

    private static void call(Request.Builder builder, Reply reply) {
        Request request = builder.build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> reply.onFail(ERR_NETWORK, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                JsonObject envelope;
                try {
                    envelope = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    MAIN.post(() -> reply.onFail(ERR_NETWORK, "bad reply: " + response.code()));
                    return;
                }
                int code = envelope.has("code") ? envelope.get("code").getAsInt() : response.code();
                String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
                JsonElement data = envelope.get("data");
                MAIN.post(() -> {
                    if (code == 200) {
                        reply.onOk(data);
                    } else {
                        reply.onFail(code, msg);
                    }
                });
            }
        });
    }
}
