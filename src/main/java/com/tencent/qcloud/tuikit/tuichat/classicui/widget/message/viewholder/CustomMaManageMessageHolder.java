/*
 * Renders a card with a title and a description whose detail row opens "CaseDetailEditActivity"
 * for the patient named in the message. On each bind layoutVariableViews fills the text from
 * CustomMaManageMessage, sets the click listener on ll_detail, hides both avatars and applies the
 * hollow system bubble. A tap checks the shared "isShow" preference first and then needs a
 * payload. It passes the patient ID, two name fields and the conversation ID in a Bundle.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageMessageBean;

public class CustomMaManageMessageHolder extends MessageContentHolder{
    public static final String TAG = CustomMaManageMessageHolder.class.getSimpleName();

    private TextView titleView;
    private TextView textView;
    private RelativeLayout custom_message_to_detail_rl;
    private LinearLayout ll_detail;
    public CustomMaManageMessageHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.custom_message_title_tv);
        textView = itemView.findViewById(R.id.custom_message_content_tv);
        custom_message_to_detail_rl = itemView.findViewById(R.id.custom_message_to_detail_rl);
        ll_detail=itemView.findViewById(R.id.ll_detail);
    }
    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_ma_manage_layout;
    }
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if(msg instanceof CustomMaManageMessageBean){
            customMaManageMessage = ((CustomMaManageMessageBean) msg).getCustomMaManageMessage();
        }

        if(null!=customMaManageMessage){
            titleView.setText(customMaManageMessage.title);
            textView.setText(customMaManageMessage.desc);
        }
        // The lambda needs an effectively final copy, because the local is reassigned above.
        CustomMaManageMessage finalCustomMaManageMessage = customMaManageMessage;
        // The listener is attached even when the payload is null; the click then opens nothing.
        ll_detail.setOnClickListener(v -> {
            // The ended check runs before the null check, so an ended conversation shows the toast
            // even for a message without a payload. A missing key counts as not ended, because the
            // default is true.
            boolean isShow = SPUtils.getInstance().getBoolean("isShow", true);
            if (!isShow) {
                Toaster.show("咨询已结束");
                return;
            }
            if (finalCustomMaManageMessage == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The Bundle keys do not match the field names: "patientName" gets patientUserName,
            // while "name" gets patientName.
            bundle.putString("patientId", finalCustomMaManageMessage.patientId);
            bundle.putString("patientName", finalCustomMaManageMessage.patientUserName);
            bundle.putString("name", finalCustomMaManageMessage.patientName);
            // The conversation ID is the group ID in a group chat and the peer's user ID
            // otherwise.
            bundle.putString("to", msg.isGroup() ? msg.getGroupId() : msg.getUserId());
            TUICore.startActivity("CaseDetailEditActivity", bundle);
        });

        // The avatars are hidden and the hollow bubble is applied on every bind, whether or not a
        // payload was found.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
