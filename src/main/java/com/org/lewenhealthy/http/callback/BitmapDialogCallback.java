/*
 * Wraps an image-request callback so that a loading dialog, built once from the given activity and
 * tip text, is shown when the request starts and dismissed when it finishes; subclasses supply
 * onSuccess.
 */
package com.org.lewenhealthy.http.callback;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;

import com.lzy.okgo.request.base.Request;
import com.org.lewenhealthy.utils.DialogUtils;

import httpcallback.BitmapCallback;

import httpmodel.Response;

/**
 *带对话框请求回调
 */
public abstract class BitmapDialogCallback extends BitmapCallback {

    private Dialog dialog;


    public BitmapDialogCallback(Activity activity,String tip) {
        dialog = DialogUtils.dialog_loading(activity,tip);
    }

    @Override
    public abstract void onSuccess(Response response);

    @Override
    public void onStart(Request<Bitmap, ? extends Request> request) {
        super.onStart(request);
        // The isShowing checks stop repeated start or finish events from showing or dismissing
        // twice, and a null dialog skips both steps.
        if(dialog!=null && !dialog.isShowing()){
            dialog.show();
        }
    }


    @Override
    public void onFinish() {
        super.onFinish();
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
