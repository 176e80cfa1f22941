/*
 * Wraps OkGo so every request is built the same way: URL, tag, optional headers, then form params
 * or a JSON body, then execute with the caller's callback. Results arrive asynchronously through
 * that callback. get has a header-less overload. getFile downloads through an inner FileCallback.
 * No state is held here; OkGo's own global configuration applies to every call.
 */
package com.org.lewenhealthy.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/**
 * The app's only way to the gateway. The tag (a view or presenter) lets a screen cancel its own
 * requests.
 */
public class OkGoUtils {

    public static <T> void get(Object tag, String url, HttpParams params, Callback<T> callback) {
        get(tag, url, null, params, callback);
    }

    public static <T> void get(Object tag, String url, HttpHeaders headers, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(url).tag(tag).headers(headers).params(params).execute(callback);
    }

    /** A form post; files in the params make it multipart. */
    public static <T> void post(Object tag, String url, HttpParams params, Callback<T> callback) {
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }

    /** A post with a JSON body. */
    public static <T> void post_3(Object tag, String url, String json, Callback<T> callback) {
        // upJson sends the string as a JSON request body instead of form fields. The string is
        // sent as given and is not validated here.
        OkGo.<T>post(url).tag(tag).upJson(json).execute(callback);
    }

    /**
     * The caller's FileCallback acts only as a listener. Its own folder and file name are ignored,
     * because the inner FileCallback built from destDir and fileName does the saving.
     */
    public static void getFile(Object tag, String url, HttpParams params, HttpHeaders headers, String destDir,
                               String fileName, FileCallback callback) {
        // The file goes to destDir/fileName; every step is handed on to the caller's callback.
        OkGo.<File>get(url).tag(tag).headers(headers).params(params).execute(new FileCallback(destDir, fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                callback.onStart(request);
            }

            @Override
            public void onSuccess(Response<File> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Response<File> response) {
                callback.onError(response);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void downloadProgress(Progress progress) {
                callback.downloadProgress(progress);
            }
        });
    }
}
