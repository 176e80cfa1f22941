/*
 * Renders an authorization detail card from a CustomAuthDetailMessageBean, showing its title and
 * description. Every bind hides the xianshi section. Tapping the case-list text opens
 * "CaseRecordActivity" through TUICore.startActivity. The Bundle passed to it holds the patient
 * id, patient name, an isMe flag and the conversation id.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAuthDetailMessageBean;

public class CustomAuthDetailMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomAuthDetailMessageHolder";

    private TextView custom_message_extire_title_tv;
    private TextView custom_message_extire_content_tv;
    private LinearLayout xianshi;
    private TextView tv_to_case_list;

    public CustomAuthDetailMessageHolder(View itemView) {
        super(itemView);
        custom_message_extire_title_tv = itemView.findViewById(R.id.custom_message_extire_title_tv);
        custom_message_extire_content_tv = itemView.findViewById(R.id.custom_message_extire_content_tv);
        xianshi = itemView.findViewById(R.id.xianshi);
        tv_to_case_list = itemView.findViewById(R.id.tv_to_case_list);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_auth_detail_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof CustomAuthDetailMessageBean) {
            customMaManageMessage = ((CustomAuthDetailMessageBean) msg).getCustomMaManageMessage();
        }
        // Without a payload the title and content views are not updated by this bind.
        if (customMaManageMessage != null) {
            custom_message_extire_title_tv.setText(customMaManageMessage.title);
            custom_message_extire_content_tv.setText(customMaManageMessage.desc);
        }
        // Hidden unconditionally, whatever the payload holds.
        xianshi.setVisibility(View.GONE);

        // The final copy lets the anonymous listener read this bind's payload. The click then does
        // nothing when it is null.
        final CustomMaManageMessage c = customMaManageMessage;

        tv_to_case_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("patientId", c.patientId);
                bundle.putString("patientName", c.patientName);
                // isMe is true only when relation equals 0. Any other value, such as 1, gives
                // false.
                bundle.putBoolean("isMe", c.relation == 0);
                // Group chats pass the group id, and one-to-one chats pass the peer user id.
                bundle.putString("to", msg.isGroup() ? msg.getGroupId() : msg.getUserId());
                TUICore.startActivity("CaseRecordActivity", bundle);
            }
        });

        // Uses chat_bubble_system_cavity_bg_news, unlike the _new drawable used by the sibling
        // holders.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_news);
    }

}
