/*
 * Shows a two-button dialog from the dialog_resolve layout that cannot be dismissed any other way.
 * It forwards the OK and cancel presses to optional listeners and then closes itself.
 */
package com.org.lewenhealthy.utils.apk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class CakeResolveDialog extends Dialog implements View.OnClickListener {
    private OnCancleListener cancleListener;
    private OnOkListener listener;

    /**
     * With no cancel listener, the cancel button only closes the dialog.
     */
    public CakeResolveDialog(Context context, OnOkListener listener) {
        super(context, R.style.Theme_Loading_Dialog);
        this.listener = listener;
    }

    public CakeResolveDialog(Context context, OnOkListener listener, OnCancleListener cancleListener) {
        super(context, R.style.Theme_Loading_Dialog);
        this.listener = listener;
        this.cancleListener = cancleListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resolve);
        // The back key and touches outside cannot dismiss it, so one of the two buttons always
        // decides the outcome.
        setCancelable(false);
        View btncancle = findViewById(R.id.btn_cancle);
        View btnok = findViewById(R.id.btn_ok);
        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click that AntiShake.check rejects for this view id is dropped entirely: no listener
        // runs and the dialog stays open.
        if (AntiShake.check(v.getId())) return;
        int id = v.getId();
        if (id == R.id.btn_cancle) {
            if (cancleListener != null) {
                // Each listener is null-checked and runs before cancel(), so its work starts while
                // the dialog is still showing.
                cancleListener.onCancleClick();
            }
            cancel();
        } else if (id == R.id.btn_ok) {
            if (listener != null) {
                listener.onOkClick();
            }
            cancel();
        }
    }

    public interface OnOkListener {
        void onOkClick();

    }

    public interface OnCancleListener {
        void onCancleClick();

    }


}
