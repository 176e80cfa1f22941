/*
 * Shows a popup with complaint and delete options and forwards a tap to the registered listener,
 * then closes. init inflates the layout and wires both views in the constructor, so the listener
 * may be set at any time before a tap.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicontact.R;

import razerdp.basepopup.BasePopupWindow;

public class MorePop extends BasePopupWindow implements View.OnClickListener {
    TextView tvComplaint;
    TextView tvDelete;

    private onMoreClickListener listener;

    public void setOnMoreClickListener(onMoreClickListener listener) {
        this.listener = listener;
    }

    public MorePop(Context context) {
        super(context);
        init();
    }

    private void init() {
        setContentView(R.layout.pop_more);
        tvComplaint = findViewById(R.id.tv_complaint);
        tvDelete = findViewById(R.id.tv_delete);
        tvComplaint.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvComplaint) {
            if (listener != null) {
                listener.clickComplaint(v);
            }
        } else {
            if (listener != null) {
                listener.clickDelete(v);
            }
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    public interface onMoreClickListener {
        void clickComplaint(View v);

        void clickDelete(View v);
    }

}
