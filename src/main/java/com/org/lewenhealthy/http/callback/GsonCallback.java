/*
 * Converts each HTTP reply off the UI thread by reading the body into the type the concrete
 * subclass declares, then checks the Results code. The token check runs before the success check,
 * so a lost-token reply both queues the log-in prompt and fails the request. onError only logs;
 * subclasses override it and onSuccess to react.
 */
package com.org.lewenhealthy.http.callback;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.common.IMDialogActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the reply into the subclass's type argument (usually Results&lt;X&gt;). A reply whose
 * code is not 200 goes to onError with the server's message; a lost token also asks a logged-in
 * user to log in again.
 */
public abstract class GsonCallback<T> extends AbsCallback<T> {
    private static final String TAG = "GsonCallback";

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Needs the type argument on the direct superclass of the runtime class, as in new
        // GsonDialogCallback<Results<Foo>>(...) {}. A raw or non-generic subclass makes this cast
        // fail.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = new Gson().fromJson(response.body().charStream(), type);
        // Replies parsed into a type other than Results skip the code checks and are returned as
        // parsed.
        if (data instanceof Results) {
            Results<?> results = (Results<?>) data;
            int code = results.getCode();
            if ((code == GlobalConstants.ERROR_CODE_TOKEN_LOST || code == GlobalConstants.ERROR_CODE_TOKEN_LOST_2)
                    && SPUtils.getInstance().getBoolean("isLogin")) {
                // Posted to the UI thread because convertResponse runs off it.
                HttpUtils.runOnUiThread(GsonCallback::askToLogIn);
            }
            if (code != GlobalConstants.SUCCESS_CODE) {
                throw new IllegalStateException(results.getMsg());
            }
        }
        return data;
    }

    /** Opens the log-in-again dialog once, however many requests found the token lost. */
    private static void askToLogIn() {
        if (App.isHere(IMDialogActivity.class) != null) {
            return;
        }
        Intent intent = new Intent(App.mContext, IMDialogActivity.class);
        // Lets the start succeed when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", App.mContext.getString(R.string.failed_login_tip));
        App.mContext.startActivity(intent);
    }

    @Override
    public void onError(Response<T> response) {
        Log.e(TAG, String.valueOf(response.getException()));
    }
}
