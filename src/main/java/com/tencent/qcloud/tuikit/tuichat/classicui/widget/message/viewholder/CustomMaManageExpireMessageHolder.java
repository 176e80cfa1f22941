/*
 * Renders an expiry notice card with a title, a description and one button, and hides the avatars
 * on both sides. On each bind layoutVariableViews reads the CustomMaManageMessage payload and
 * fills the text. Only when a payload exists does it attach a button listener, which captures the
 * service type, business ID, team flag and doctor user ID at bind time. A tap either opens
 * "ServicePackageActivity" for that doctor when serviceType is 1, or posts an EventStartApplet on
 * the default EventBus when bizId is positive. The actual launch is left to whichever subscriber
 * handles that event.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageExpireMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

public class CustomMaManageExpireMessageHolder extends MessageContentHolder{
    public static final String TAG = CustomMaManageExpireMessageHolder.class.getSimpleName();

    private TextView custom_message_extire_title_tv;
    private TextView custom_message_extire_content_tv;
    private TextView custom_message_extire_botton_tv;

    public CustomMaManageExpireMessageHolder(View itemView) {
        super(itemView);
        custom_message_extire_title_tv = itemView.findViewById(R.id.custom_message_extire_title_tv);
        custom_message_extire_content_tv = itemView.findViewById(R.id.custom_message_extire_content_tv);
        custom_message_extire_botton_tv = itemView.findViewById(R.id.custom_message_extire_botton_tv);
    }
    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_ma_manage_expire_layout;
    }
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if(msg instanceof CustomMaManageExpireMessageBean){
            customMaManageMessage = ((CustomMaManageExpireMessageBean) msg).getCustomMaManageMessage();
        }

        if(null!=customMaManageMessage){
            custom_message_extire_title_tv.setText(customMaManageMessage.title);
            custom_message_extire_content_tv.setText(customMaManageMessage.desc);
            //小程序参数
            boolean finalIsTeam = Boolean.TRUE.equals(customMaManageMessage.isTeamOrder);
            // The payload fields are copied into locals so that the lambda below keeps the values
            // from this bind.
            long bizId = customMaManageMessage.bizId;
            int serviceType = customMaManageMessage.serviceType;
            //商品信息里的咨询医生
            String cmUserId = customMaManageMessage.cmUserId;

            // The listener is set only inside the payload check; with no payload this bind
            // attaches nothing to the button.
            custom_message_extire_botton_tv.setOnClickListener(v -> {
                //跳转服务包
                if (serviceType == 1) {
                    Bundle m = new Bundle();
                    m.putString("id", cmUserId);
                    m.putInt("type", 1);
                    TUICore.startActivity("ServicePackageActivity", m);
                }else{
                    // For any serviceType other than 1, a bizId of zero or below makes the tap do
                    // nothing. For example, serviceType 2 with bizId 0 posts no event.
                    if (bizId > 0) {
                        EventStartApplet eventStartApplet = new EventStartApplet("case");
                        if (finalIsTeam) {
                            eventStartApplet.setTeam(true);
                        } else {
                            eventStartApplet.setTeam(false);
                        }
                        // The ID is sent as a decimal string, so bizId 1024 becomes "1024".
                        eventStartApplet.setParam(bizId + "");
                        EventBus.getDefault().post(eventStartApplet);
                    }
                }
            });
        }

        // Both avatars are hidden, so the card is drawn without sender icons whichever side it
        // sits on.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
