/*
 * Renders a received service-package card in the chat list. layoutVariableViews takes the
 * CustomMaManageMessage from a ServicePackageReceiveBean, builds one single-line row per package
 * item, sets the title and wires two buttons. The go button posts a ServiceCodeBean carrying the
 * package code on the default EventBus. The check button opens ServicePackageActivity through
 * TUICore, passing that code as "id" and type 2. Views are looked up once in the constructor and
 * reused each time the holder is bound to another message.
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
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceCodeBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePackageReceiveBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.ServicePackageAdapter;

import org.greenrobot.eventbus.EventBus;

public class ServicePackageReceiveMessageHolder extends MessageContentHolder {
    public static final String TAG = ServicePackageReceiveMessageHolder.class.getSimpleName();
    private ServicePackageAdapter adapter;

    private TextView tv_title, tv_go, tv_check;
    private LinearLayout lv_service;

    public ServicePackageReceiveMessageHolder(View itemView) {
        super(itemView);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.lv_service = itemView.findViewById(R.id.lv_service);
        this.tv_go = itemView.findViewById(R.id.tv_go);
        this.tv_check = itemView.findViewById(R.id.tv_check);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.service_package_check_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // bean stays null for any other message type; the block below is then skipped and only the
        // bubble background is set.
        CustomMaManageMessage bean = null;
        if (msg instanceof ServicePackageReceiveBean) {
            bean = ((ServicePackageReceiveBean) msg).getCustomMaManageMessage();
        }

        if (bean != null) {
            // Rows built for an earlier message are cleared first, so a recycled holder shows
            // only this message's package items.
            lv_service.removeAllViews();
            if (bean.servicePackage != null && bean.servicePackage.size() > 0 && lv_service.getChildCount() < 1) {
                for (int i = 0; i < bean.servicePackage.size(); i++) {
                    // Rows are built in code rather than inflated, so their styling is set here:
                    // single line, ellipsized at the end, grey 12sp bold.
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
                    // Each row reads item, then ×, then the usage limit. A limit of 0 prints 无限
                    // ("unlimited") in place of a count, so an item A with limit 3 shows "A×3" and
                    // with limit 0 shows "A×无限".
                    textView.setText(bean.getServicePackage().get(i).getServiceItem() + "×" + (bean.getServicePackage().get(i).getUsageLimit() == 0 ? "无限" : bean.getServicePackage().get(i).getUsageLimit()));
                    lv_service.addView(textView);
                }
            }
            tv_title.setText(bean.title);
            // An effectively final copy lets the click lambdas capture it. Because each bind
            // replaces both listeners, a click always acts on the message most recently bound to
            // this holder.
            CustomMaManageMessage finalBean = bean;
            tv_go.setOnClickListener(v -> {
                ServiceCodeBean serviceCodeBean = new ServiceCodeBean();
                // Only the package code goes into the event; any subscriber registered on the
                // default EventBus decides what to do with it.
                serviceCodeBean.setCode(finalBean.servicePkgCode);
                EventBus.getDefault().post(serviceCodeBean);
            });
            tv_check.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", finalBean.servicePkgCode);
                // Type 2 goes with the package code as "id". The view-package holder opens the
                // same activity with type 3 and the sender's id instead.
                bundle.putInt("type", 2);
                TUICore.startActivity("ServicePackageActivity", bundle);
            });
        }
        // Applied on every bind, including when no bean was parsed, so the bubble style does not
        // depend on the message content.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
