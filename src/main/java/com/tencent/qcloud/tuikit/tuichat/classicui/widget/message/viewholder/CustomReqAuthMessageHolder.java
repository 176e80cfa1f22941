/*
 * Renders an authorization request card with a title, a description and two buttons, and reports
 * the user's choice as an EventRespAuth on the default EventBus. Both listeners build the same
 * event and differ only in the response code: 0 from the cancel button and 1 from agree. In a
 * group chat the event carries the group ID and the payload's teamId as a string; in a one-to-one
 * chat it carries the peer's user ID and doctorId. Neither button does anything when the message
 * has no payload.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomReqAuthMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventRespAuth;

import org.greenrobot.eventbus.EventBus;

public class CustomReqAuthMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomReqAuthMessageHolder.class.getSimpleName();

    private TextView custom_message_extire_title_tv;
    private TextView custom_message_extire_content_tv;

    private TextView tv_cancle, tv_agree;

    public CustomReqAuthMessageHolder(View itemView) {
        super(itemView);
        custom_message_extire_title_tv = itemView.findViewById(R.id.custom_message_extire_title_tv);
        custom_message_extire_content_tv = itemView.findViewById(R.id.custom_message_extire_content_tv);
        tv_cancle = itemView.findViewById(R.id.tv_cancle);
        tv_agree = itemView.findViewById(R.id.tv_agree);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_req_auth_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof CustomReqAuthMessageBean) {
            customMaManageMessage = ((CustomReqAuthMessageBean) msg).getCustomMaManageMessage();
        }

        if (null != customMaManageMessage) {
            custom_message_extire_title_tv.setText(customMaManageMessage.title);
            custom_message_extire_content_tv.setText(customMaManageMessage.desc);
        }

        // The anonymous listener classes need an effectively final copy of the reassigned local.
        CustomMaManageMessage finalCustomMaManageMessage = customMaManageMessage;
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalCustomMaManageMessage == null) {
                    return;
                }
                String toId = msg.isGroup() ? msg.getGroupId() : msg.getUserId();
                // In a group with teamId 42, currentId becomes "42"; in a one-to-one chat doctorId
                // is passed as it is.
                String currentId = msg.isGroup() ? String.valueOf(finalCustomMaManageMessage.teamId) : finalCustomMaManageMessage.doctorId;
                boolean isGroup = msg.isGroup();
                // Response code 0 is posted for the cancel button.
                EventBus.getDefault().post(new EventRespAuth(toId, currentId, 0, isGroup));
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalCustomMaManageMessage == null) {
                    return;
                }
                String toId = msg.isGroup() ? msg.getGroupId() : msg.getUserId();
                String currentId = msg.isGroup() ? String.valueOf(finalCustomMaManageMessage.teamId) : finalCustomMaManageMessage.doctorId;
                boolean isGroup = msg.isGroup();
                // Response code 1 is posted for agree; everything else matches the cancel handler.
                EventBus.getDefault().post(new EventRespAuth(toId, currentId, 1, isGroup));
            }
        });
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
