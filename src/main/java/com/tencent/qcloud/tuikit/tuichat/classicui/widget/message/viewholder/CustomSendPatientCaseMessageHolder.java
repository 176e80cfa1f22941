/*
 * Renders a patient case card with a title and a description and, on a tap of the detail row,
 * posts an EventSendCaseList on the default EventBus for the conversation. Unlike the sibling
 * holders, it keeps the payload in a field that is reset and reread on each bind. The listener
 * reads that field when tapped instead of capturing a local. A missing payload or a visitorId of 0
 * shows an expired-message toast instead of posting.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessages;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSendPatientCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventSendCaseList;

import org.greenrobot.eventbus.EventBus;

public class CustomSendPatientCaseMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomSendPatientCaseMessageHolder.class.getSimpleName();

    private TextView custom_message_extire_title_tv;
    private TextView custom_message_extire_content_tv;
    private TextView custom_message_to_detail_tv;
    private LinearLayout ll_detail;
    /**
     * Holds the payload of the most recent bind; the click listener reads it at tap time, so it
     * reflects whichever message this holder currently shows.
     */
    private CustomMaManageMessages customMaManageMessage = null;

    public CustomSendPatientCaseMessageHolder(View itemView) {
        super(itemView);
        custom_message_extire_title_tv = itemView.findViewById(R.id.custom_message_extire_title_tv);
        custom_message_extire_content_tv = itemView.findViewById(R.id.custom_message_extire_content_tv);
        custom_message_to_detail_tv = itemView.findViewById(R.id.custom_message_to_detail_tv);
        ll_detail = itemView.findViewById(R.id.ll_detail);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_send_patient_case_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The field is reset first, so a bean of another type leaves it null instead of keeping
        // the previous message's payload.
        customMaManageMessage = null;
        if (msg instanceof CustomSendPatientCaseMessageBean) {
            customMaManageMessage = ((CustomSendPatientCaseMessageBean) msg).getCustomMaManageMessage();
        }
        System.out.println();
        if (null != customMaManageMessage) {
            custom_message_extire_title_tv.setText(customMaManageMessage.title);
            custom_message_extire_content_tv.setText(customMaManageMessage.desc);
        }

        ll_detail.setOnClickListener(v -> {
            if (customMaManageMessage == null) {
                ToastUtil.toastShortMessage("消息已过期");
                return;
            }
            // A visitorId of 0 is handled the same as a missing payload and shows the same expired
            // toast.
            if (customMaManageMessage.visitorId == 0) {
                ToastUtil.toastShortMessage("消息已过期");
                return;
            }
            // visitorId is passed twice, as a string and as a number (15 becomes "15" and 15),
            // together with the patient name and the constant 1.
            EventBus.getDefault().post(new EventSendCaseList(msg.isGroup() ? msg.getGroupId() : msg.getUserId(), String.valueOf(customMaManageMessage.visitorId), customMaManageMessage.visitorId, customMaManageMessage.patientName, 1));
        });
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
