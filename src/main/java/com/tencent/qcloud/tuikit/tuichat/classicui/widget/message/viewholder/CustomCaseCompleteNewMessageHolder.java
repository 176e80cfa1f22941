/*
 * Renders a newer case-completion card from a CustomCaseCompleteNewMessageBean. It shows the
 * disease, chief complaint, past illness history and allergy history, with the description hidden.
 * Tapping the detail area posts an EventConsultingService on the default EventBus. That event
 * carries the visit record id, the conversation id, the literal "check" and the family group id.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseCompleteNewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventConsultingService;

import org.greenrobot.eventbus.EventBus;

public class CustomCaseCompleteNewMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomCaseCompleteMessageHolder";
    private TextView custom_message_extire_title_tv;
    private TextView custom_message_extire_content_tv;
    private TextView tv_diagName;
    private TextView tv_chiefComplaint;
    private TextView tv_pastIllnessHistory;
    private TextView custom_message_to_detail_tv;
    private LinearLayout ll_detail;
    private TextView tv_allergy;

    public CustomCaseCompleteNewMessageHolder(View itemView) {
        super(itemView);
        custom_message_extire_title_tv = itemView.findViewById(R.id.custom_message_extire_title_tv);
        custom_message_extire_content_tv = itemView.findViewById(R.id.custom_message_extire_content_tv);
        tv_diagName = itemView.findViewById(R.id.tv_diagName);
        tv_chiefComplaint = itemView.findViewById(R.id.tv_chiefComplaint);
        tv_pastIllnessHistory = itemView.findViewById(R.id.tv_pastIllnessHistory);
        custom_message_to_detail_tv = itemView.findViewById(R.id.custom_message_to_detail_tv);
        ll_detail = itemView.findViewById(R.id.ll_detail);
        tv_allergy = itemView.findViewById(R.id.tv_allergy);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_case_complete_layouts;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof CustomCaseCompleteNewMessageBean) {
            customMaManageMessage = ((CustomCaseCompleteNewMessageBean) msg).getCustomMaManageMessage();
        }
        // Without a payload, none of the texts are updated by this bind.
        if (customMaManageMessage != null) {
            custom_message_extire_title_tv.setText(customMaManageMessage.title);
            custom_message_extire_content_tv.setText(customMaManageMessage.desc);
            // The description is set but hidden, leaving the title and the four case fields
            // visible.
            custom_message_extire_content_tv.setVisibility(View.GONE);
            // Fills the diagnosis view from the disease field, not from diagName.
            tv_diagName.setText(customMaManageMessage.disease);
            tv_chiefComplaint.setText(customMaManageMessage.chiefComplaint);
            tv_pastIllnessHistory.setText(customMaManageMessage.pastIllnessHistory);
            tv_allergy.setText(customMaManageMessage.allergyHistory);
        }

        // The final copy lets the anonymous listener read this bind's payload. The click is
        // ignored when it is null.
        final CustomMaManageMessage c = customMaManageMessage;
        ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c == null) {
                    return;
                }
                // The conversation id is the group id in group chats, else the peer user id.
                // Argument order is the visit record id, then the conversation id, then "check",
                // then the family group id.
                EventBus.getDefault().post(new EventConsultingService(c.visitRecordId, msg.isGroup() ? msg.getGroupId() : msg.getUserId(),"check", c.familyGroupId));
            }
        });

        // Applied whether or not a payload was found.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }

}
