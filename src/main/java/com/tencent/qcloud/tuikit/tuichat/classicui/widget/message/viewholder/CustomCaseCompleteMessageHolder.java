/*
 * Renders a case-completion card from a CustomCaseCompleteMessageBean. The card shows a title, the
 * diagnosis name, the chief complaint and past illness history. The description is written but
 * then hidden. Tapping the detail area opens "CaseDetailShowActivity" through
 * TUICore.startActivity. The Bundle carries patient ids and names, case and visitor ids, an isMe
 * flag and the conversation id. The constructor finds the views once, and layoutVariableViews
 * fills them on each bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseCompleteMessageBean;

public class CustomCaseCompleteMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomCaseCompleteMessageHolder";
    private TextView custom_message_extire_title_tv;
    private TextView custom_message_extire_content_tv;
    private TextView tv_diagName;
    private TextView tv_chiefComplaint;
    private TextView tv_pastIllnessHistory;
    private TextView custom_message_to_detail_tv;
    private LinearLayout ll_detail;

    public CustomCaseCompleteMessageHolder(View itemView) {
        super(itemView);

        custom_message_extire_title_tv = itemView.findViewById(R.id.custom_message_extire_title_tv);
        custom_message_extire_content_tv = itemView.findViewById(R.id.custom_message_extire_content_tv);
        tv_diagName = itemView.findViewById(R.id.tv_diagName);
        tv_chiefComplaint = itemView.findViewById(R.id.tv_chiefComplaint);
        tv_pastIllnessHistory = itemView.findViewById(R.id.tv_pastIllnessHistory);
        custom_message_to_detail_tv = itemView.findViewById(R.id.custom_message_to_detail_tv);
        ll_detail = itemView.findViewById(R.id.ll_detail);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_case_complete_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof CustomCaseCompleteMessageBean) {
            customMaManageMessage = ((CustomCaseCompleteMessageBean) msg).getCustomMaManageMessage();
        }
        // With no payload, none of the text views are updated by this bind.
        if (customMaManageMessage != null) {
            custom_message_extire_title_tv.setText(customMaManageMessage.title);
            custom_message_extire_content_tv.setText(customMaManageMessage.desc);
            // The description view is filled and then hidden, so only the title and the three case
            // fields are visible.
            custom_message_extire_content_tv.setVisibility(View.GONE);
            tv_diagName.setText(customMaManageMessage.diagName);
            tv_chiefComplaint.setText(customMaManageMessage.chiefComplaint);
            tv_pastIllnessHistory.setText(customMaManageMessage.pastIllnessHistory);
        }

        // The final copy is what the anonymous listener reads. A null payload makes the click
        // return early.
        final CustomMaManageMessage c = customMaManageMessage;
        ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The id comes from patientUserId, not patientId as in the auth detail card.
                bundle.putString("patientId", c.patientUserId);
                bundle.putString("patientName", c.patientUserName);
                // The same patientUserName is stored under both "patientName" and "name".
                bundle.putString("name", c.patientUserName);
                // caseId takes the payload's id, and visitorId is put in as a long as well.
                bundle.putLong("caseId", c.id);
                bundle.putLong("visitorId", c.visitorId);
                // isMe is true only for relation 0.
                bundle.putBoolean("isMe", c.relation == 0);
                // Group id for group chats, peer user id otherwise.
                bundle.putString("to", msg.isGroup() ? msg.getGroupId() : msg.getUserId());
                TUICore.startActivity("CaseDetailShowActivity", bundle);
            }
        });

        // Applied on every bind.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }

}
