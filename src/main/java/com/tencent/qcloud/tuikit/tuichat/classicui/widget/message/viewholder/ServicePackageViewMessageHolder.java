/*
 * Renders a service-package card meant for viewing. It takes the CustomMaManageMessage from a
 * ServicePackageViewBean, lists one row per package item and sets the title. Unlike the
 * received-package card, the check button is always hidden and the go button is relabelled 查看详情
 * ("view details"). That button opens ServicePackageActivity through TUICore with the message
 * sender as "id" and type 3.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePackageViewBean;

public class ServicePackageViewMessageHolder extends MessageContentHolder {
    public static final String TAG = ServicePackageViewMessageHolder.class.getSimpleName();

    private TextView tv_title, tv_go, tv_check;
    private LinearLayout lv_service;

    public ServicePackageViewMessageHolder(View itemView) {
        super(itemView);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.lv_service = itemView.findViewById(R.id.lv_service);
        this.tv_go = itemView.findViewById(R.id.tv_go);
        this.tv_check = itemView.findViewById(R.id.tv_check);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.service_package_view_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage bean = null;
        if (msg instanceof ServicePackageViewBean) {
            bean = ((ServicePackageViewBean) msg).getCustomMaManageMessage();
        }
        // Done before the null check, so the check button is hidden and the go label replaced even
        // when no bean was parsed.
        tv_check.setVisibility(View.GONE);
        tv_go.setText("查看详情");
        if (bean != null) {
            // Rows from a previously bound message are cleared before the new items are added
            // when this holder is reused.
            lv_service.removeAllViews();
            if (bean.getServicePackage() != null && bean.getServicePackage().size() > 0 && lv_service.getChildCount() < 1) {
                for (int i = 0; i < bean.getServicePackage().size(); i++) {
                    // Each row gets the same code-built styling as the received card: one line,
                    // end ellipsis, grey 12sp bold text.
                    TextView textView = new TextView(itemView.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setMaxLines(1);
                    textView.setSingleLine(true);
                    textView.setTextColor(Color.parseColor("#a0a6b1"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setTypeface(null, Typeface.BOLD);
                    // A usage limit of 0 prints 无限 instead of a number; item X with limit 5 gives
                    // "X×5".
                    textView.setText(bean.getServicePackage().get(i).getServiceItem() + "×" + (bean.getServicePackage().get(i).getUsageLimit() == 0 ? "无限" : bean.getServicePackage().get(i).getUsageLimit()));
                    lv_service.addView(textView);
                }
            }
            tv_title.setText(bean.getTitle());
            // The listener captures msg directly and sends the sender's id, not a package code, as
            // "id"; type 3 marks this variant.
            tv_go.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", msg.getSender());
                bundle.putInt("type", 3);
                TUICore.startActivity("ServicePackageActivity", bundle);
            });
        }
        // Set for every message, whether or not a bean was found.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
