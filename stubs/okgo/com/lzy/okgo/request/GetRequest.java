/* Stand-in for OkGo's GetRequest (see com.lzy.okgo.OkGo): form values go into the query. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder buildRequest() {
        return new okhttp3.Request.Builder().url(urlWithQuery().build()).get();
    }
}
