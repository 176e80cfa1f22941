/*
 * Renders a custom chat message as a card with a title, a description and a submit button, and
 * turns a tap on the button into opening the "CaseDetailEditActivity" page for the message's
 * patient. The constructor looks up the three views once. The chat list then calls
 * layoutVariableViews on every bind, which fills the text from the message's CustomMaManageMessage
 * payload and replaces the button's click listener. A tap first checks the shared "isShow"
 * preference, so a conversation marked as ended shows a toast instead of navigating.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaInfoManageMessageBean;

public class CustomEditCaseMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomEditCaseMessageHolder.class.getSimpleName();

    private TextView titleView;
    private TextView textView;
    private TextView tv_submit;


    public CustomEditCaseMessageHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.custom_message_title_tv);
        textView = itemView.findViewById(R.id.custom_message_content_tv);
        tv_submit = itemView.findViewById(R.id.tv_submit);
    }


    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_edit_case_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Stays null when msg is some other bean type; the text views are then not updated and
        // keep what an earlier bind put in them.
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof CustomMaInfoManageMessageBean) {
            customMaManageMessage = ((CustomMaInfoManageMessageBean) msg).getCustomMaManageMessage();
        }
        if (customMaManageMessage != null) {
            titleView.setText(customMaManageMessage.title);
            textView.setText(customMaManageMessage.desc);
        }
        // The lambda needs an effectively final copy, because customMaManageMessage is reassigned
        // above.
        CustomMaManageMessage finalCustomMaManageMessage = customMaManageMessage;
        tv_submit.setOnClickListener(v -> {
            // "isShow" defaults to true, so if nothing has written the key the tap goes ahead;
            // only a stored false shows the consultation-ended toast.
            boolean isShow = SPUtils.getInstance().getBoolean("isShow", true);
            if (isShow) {
                if (finalCustomMaManageMessage == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("patientId", finalCustomMaManageMessage.patientUserId);
                bundle.putString("patientName", "");
                // The target conversation is the group ID in a group chat and the peer's user ID
                // in a one-to-one chat.
                bundle.putString("to", msg.isGroup() ? msg.getGroupId() : msg.getUserId());
                TUICore.startActivity("CaseDetailEditActivity", bundle);
            } else {
                Toaster.show("咨询已结束");
            }

        });
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
