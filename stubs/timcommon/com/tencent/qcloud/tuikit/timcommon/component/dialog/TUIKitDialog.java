/* Stand-in for the chat UI kit's TUIKitDialog (com.tencent.qcloud.tuikit.timcommon.component.dialog): a confirm dialog built step by step. */
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class TUIKitDialog {
    private final Context context;
    private final AlertDialog.Builder builder;
    private float widthRatio;
    private boolean cancelOutside = true;

    public TUIKitDialog(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    /**
     * Here builder() only returns this and builds nothing. In the kit, builder() inflates the
     * dialog's own layout, so code there calls it before any setter.
     */
    public TUIKitDialog builder() {
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    /** The kit's dialog shows its title as the dialog's text, wrapped over as many lines as it needs. */
    public TUIKitDialog setTitle(String title) {
        builder.setMessage(title);
        return this;
    }

    public TUIKitDialog setDialogWidth(float ratio) {
        widthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, View.OnClickListener listener) {
        // The listener gets a null view here, whereas the kit's dialog passes the clicked button.
        builder.setPositiveButton(text, (d, which) -> listener.onClick(null));
        return this;
    }

    public TUIKitDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, (d, which) -> listener.onClick(null));
        return this;
    }

    public void show() {
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        if (widthRatio > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            dialog.getWindow().setAttributes(lp);
        }
    }
}
