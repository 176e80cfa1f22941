/*
 * Ties a loading dialog to a request's life: built in the constructor, shown on onStart and
 * dismissed on onFinish.
 */
package com.org.lewenhealthy.http.callback;

import android.app.Dialog;
import android.content.Context;

import com.lzy.okgo.request.base.Request;
import com.org.lewenhealthy.utils.DialogUtils;

/**
 * GsonCallback that shows a loading dialog with a tip while the request runs.
 */
public abstract class GsonDialogCallback<T> extends GsonCallback<T> {
    private final Dialog dialog;

    public GsonDialogCallback(Context context, boolean cancelable, String tip) {
        dialog = DialogUtils.dialog_loading(context, tip);
        // When cancelable, backing out only hides the dialog; nothing here cancels the request.
        dialog.setCancelable(cancelable);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
