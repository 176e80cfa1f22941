/*
 * Routes a finished string request by the numeric "code" field in its JSON body. onSuccess reads
 * that field and compares it with the app's success code. A match goes to
 * OnCallBack.onSuccessChild. A mismatch goes to OnCallBacks.onSuccessChildError if a second
 * listener was given, and to OnCallBack.onError otherwise. Transport failures skip the check and
 * reach onError directly.
 */
package com.lzy.okgo.callback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;

/**
 * String callback that splits a reply by the code in its body: 200 goes to onSuccessChild, any
 * other code to onSuccessChildError when that listener is given, else to onError.
 */
public class StringCallBackChild extends StringCallback {

    public interface OnCallBack {
        void onSuccessChild(Response<String> response);

        void onError(Response<String> response);
    }

    public interface OnCallBacks {
        void onSuccessChildError(Response<String> response);
    }

    private final OnCallBack onCallBack;
    private final OnCallBacks onCallBacks;

    public StringCallBackChild(OnCallBack onCallBack) {
        this(onCallBack, null);
    }

    public StringCallBackChild(OnCallBack onCallBack, OnCallBacks onCallBacks) {
        this.onCallBack = onCallBack;
        this.onCallBacks = onCallBacks;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Starting from the success code means {"data":[]}, a non-object body or a non-numeric
        // code all reach onSuccessChild, while {"code":500} takes the error path.
        int code = GlobalConstants.SUCCESS_CODE;
        try {
            JsonObject body = JsonParser.parseString(response.body()).getAsJsonObject();
            if (body.has("code")) {
                code = body.get("code").getAsInt();
            }
        } catch (RuntimeException notAnObject) {
            // A body without a code is passed on as it is.
        }
        if (code == GlobalConstants.SUCCESS_CODE) {
            onCallBack.onSuccessChild(response);
        } else if (onCallBacks != null) {
            onCallBacks.onSuccessChildError(response);
        } else {
            onCallBack.onError(response);
        }
    }

    @Override
    public void onError(Response<String> response) {
        onCallBack.onError(response);
    }
}
