/*
 * Binds a service-package card from a SendServicePackageMessageBean. It shows the package name, a
 * team or personal label from serviceNature and a rounded cover image, and the button posts an
 * EventServicePackName with the package id and recipient on the EventBus. The payload is kept in a
 * field that each bind resets, and the button listener reads that field when clicked.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.EventServicePackName;
import com.tencent.qcloud.tuikit.tuichat.bean.ReceiverUserIdDBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SendServicePackageMessageBean;

import org.greenrobot.eventbus.EventBus;

public class SendServicePackageHolder extends MessageContentHolder {
    private ImageView iv_head;
    private TextView tv_name, tv_desc, button;
    /**
     * Payload of the message last bound here. It is null when that message was not a
     * SendServicePackageMessageBean.
     */
    CustomMaManageMessage customMaManageMessage = null;
    private Gson gson = new Gson();

    public SendServicePackageHolder(View itemView) {
        super(itemView);
        iv_head = itemView.findViewById(R.id.iv_head);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_desc = itemView.findViewById(R.id.tv_desc);
        button = itemView.findViewById(R.id.button);
    }

    @Override
    public int getVariableLayout() {
        //自定义布局
        return R.layout.send_service_package;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Reset before the type check, so the click guard below sees null for messages of other
        // types.
        customMaManageMessage = null;
        System.out.println(msg);
        if (msg instanceof SendServicePackageMessageBean) {
            customMaManageMessage = ((SendServicePackageMessageBean) msg).getCustomMaManageMessage();
        }
        Gson gson2 = new Gson();
        ReceiverUserIdDBean receiverUserIdDBean = gson2.fromJson(gson2.toJson(msg), ReceiverUserIdDBean.class);

        if (customMaManageMessage != null) {
            tv_name.setText(customMaManageMessage.servicePackageName);
            // serviceNature 1 shows "团队服务" (team service), 2 shows "个人服务" (personal service), and
            // any other value clears the text so an earlier label does not remain.
            if (customMaManageMessage.serviceNature == 1) {
                tv_desc.setText("团队服务");
            } else if (customMaManageMessage.serviceNature == 2) {
                tv_desc.setText("个人服务");
            }else {
                tv_desc.setText("");
            }
            System.out.println(customMaManageMessage.getPackageId() + "服务包id");

            // Crops to fill the view, then rounds the corners of the cropped image with a 20-pixel
            // radius.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(20));
            Glide.with(iv_head.getContext())
                    .load(customMaManageMessage.cover)
                    .apply(options)
                    .into(iv_head);
        }
        // Set on every bind, even when no payload was found. The guard inside then makes the click
        // do nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects a null payload, a null id and the literal string "null" as the id. Only
                // other ids produce an event.
                if (customMaManageMessage != null && customMaManageMessage.getPackageId() != null && !customMaManageMessage.getPackageId().equals("null")) {
                    EventServicePackName eventServicePackName = new EventServicePackName();
                    eventServicePackName.setPackageId(customMaManageMessage.getPackageId());
                    // Recipient comes from the payload's getSendTo and is posted together with the
                    // package id.
                    eventServicePackName.setTo(customMaManageMessage.getSendTo());
                    EventBus.getDefault().post(eventServicePackName);
                }
            }
        });
        // Applied on every bind, regardless of payload.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
