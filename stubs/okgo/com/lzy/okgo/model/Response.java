/* Stand-in for OkGo's Response (see com.lzy.okgo.OkGo): the converted body or the error. */
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawResponse = raw;
        return r;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.throwable = throwable;
        r.rawResponse = raw;
        return r;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
