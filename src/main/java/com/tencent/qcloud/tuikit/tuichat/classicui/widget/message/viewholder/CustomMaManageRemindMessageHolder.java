/*
 * Renders a reminder as plain centred text with no bubble, sender name or avatars.
 * layoutVariableViews takes the text from CustomMaManageRemindMessageBean and picks a theme colour
 * according to whether the current user sent the message. It then hides the name and both avatars
 * and centres rightGroupLayout in its parent.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageRemindMessageBean;

public class CustomMaManageRemindMessageHolder extends MessageContentHolder{
    public static final String TAG = CustomMaManageRemindMessageHolder.class.getSimpleName();

    private TextView textView;

    public CustomMaManageRemindMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.custom_message_remind_tv);
    }
    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_ma_manage_remind_layout;
    }
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // A message of another bean type leaves the reminder text empty rather than showing stale
        // text.
        String remindText = "";
        if (msg instanceof CustomMaManageRemindMessageBean) {
            remindText = ((CustomMaManageRemindMessageBean) msg).getText();
        }
        if (!msg.isSelf()) {
            // getAttrResId resolves the theme attribute to a colour resource ID for the current
            // context; received messages use the other-party colour and sent ones the self colour.
            textView.setTextColor(textView.getResources().getColor(TUIThemeManager.getAttrResId(textView.getContext(), R.attr.chat_other_custom_msg_text_color)));
        } else {
            textView.setTextColor(textView.getResources().getColor(TUIThemeManager.getAttrResId(textView.getContext(), R.attr.chat_self_custom_msg_text_color)));
        }
        textView.setText(remindText);
        usernameText.setVisibility(View.GONE);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        // The existing layout params are changed in place and then set back so the view picks up
        // the new CENTER_HORIZONTAL rule.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rightGroupLayout.setLayoutParams(layoutParams);
        // A transparent background replaces the bubble, so only the text is visible.
        setMessageBubbleBackground(R.color.transparent);
    }
}
