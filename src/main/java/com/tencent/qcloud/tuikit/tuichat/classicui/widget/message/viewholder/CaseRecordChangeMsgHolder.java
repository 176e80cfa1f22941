/*
 * Renders a chat card announcing a case-record change and lets the user act on it. Each bind reads
 * the payload from a CaseRecordChangeMsgBean and fills three labelled lines: change type, record
 * type and operation time. Tapping the agree area posts an EventConsultingsService on the default
 * EventBus, carrying the family group id and the conversation id. The constructor looks up the
 * views once, and layoutVariableViews runs on every bind of a recycled holder.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CaseRecordChangeMsgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.EventConsultingsService;

import org.greenrobot.eventbus.EventBus;

public class CaseRecordChangeMsgHolder extends MessageContentHolder {


    private LinearLayout ll_agree;
    private TextView tv_content_one;
    private TextView recordType,time;

    public CaseRecordChangeMsgHolder(View itemView) {
        super(itemView);
        ll_agree = itemView.findViewById(R.id.ll_agree);
        tv_content_one = itemView.findViewById(R.id.tv_content_one);
        recordType = itemView.findViewById(R.id.recordType);
        time = itemView.findViewById(R.id.time);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.case_record_change_msg;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean type leaves this null. The texts and the click listener are then not
        // touched by this bind.
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof CaseRecordChangeMsgBean) {
            customMaManageMessage = ((CaseRecordChangeMsgBean) msg).getCustomMaManageMessage();
        }

        if (customMaManageMessage != null) {
            // String concatenation turns a null field into the text "null". For example, a missing
            // changeType shows "变更类型: null".
            tv_content_one.setText("变更类型: " + customMaManageMessage.changeType);
            recordType.setText("记录类型: " + customMaManageMessage.recordType);
            time.setText("操作时间: " + customMaManageMessage.operateTime);
            // The effectively final copy lets the lambda capture this bind's payload.
            final CustomMaManageMessage message = customMaManageMessage;
            ll_agree.setOnClickListener(v -> {
                System.out.println(message.patientId + "获取Id");
                // The conversation id is the group id in group chats and the peer user id
                // otherwise. It is passed together with the literal "add".
                EventBus.getDefault().post(new EventConsultingsService(message.familyGroupId, msg.isGroup() ? msg.getGroupId() : msg.getUserId(),"add"));
            });
        }

        // Applied on every bind, even when there is no payload.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
