/* Stand-in for OkGo's PostRequest (see com.lzy.okgo.OkGo): a JSON body, a multipart body with files, or a form. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder buildRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
            return new okhttp3.Request.Builder().url(urlWithQuery().build()).post(body);
        }
        if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                // Every file part is sent as application/octet-stream, while OkGo guesses each
                // part's type from its file name.
                for (File f : e.getValue()) mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, MediaType.parse("application/octet-stream")));
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) fb.add(e.getKey(), v);
            }
            body = fb.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
