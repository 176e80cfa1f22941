/*
 * Shows a permission rationale dialog that cannot be cancelled, with a message chosen by the
 * request code given at construction. The positive button lets the permission request proceed
 * through the RequestExecutor, and the negative button cancels it. So one of the two buttons must
 * be pressed to settle the request.
 */
package com.org.lewenhealthy.utils.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

public class OtherRationale implements Rationale<Void> {
    private int request_code;

    public OtherRationale(int request_code) {
        this.request_code = request_code;
    }

    @Override
    public void showRationale(Context context, Void data, final RequestExecutor executor) {
        String Message = null;
        // Only four codes map to a string resource. Any other code leaves the message null, and
        // the dialog then shows just the title and buttons.
        switch (request_code) {
            case 1400:
                Message = context.getString(R.string.message_write_setting_failed);
                break;
            case 1500:
                Message = context.getString(R.string.message_overlay_failed);
                break;
            case 1200:
                Message = context.getString(R.string.message_notification_rationale);
                break;
            case 1300:
                Message = context.getString(R.string.message_notification_listener_rationale);
                break;
        }

        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(Message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When AntiShake.check returns true for this button id, the click is
                        // dropped and neither execute nor cancel runs. The request stays pending
                        // until a later click passes the check.
                        if (AntiShake.check(which)) {
                            return;
                        }
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (AntiShake.check(which)) {
                            return;
                        }
                        executor.cancel();
                    }
                })
                .show();
    }

}
