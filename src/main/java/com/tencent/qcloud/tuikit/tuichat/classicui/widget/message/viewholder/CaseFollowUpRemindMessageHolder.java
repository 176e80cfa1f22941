/*
 * Renders a follow-up reminder card. When the message is a CaseFollowUpRemindMessageBean carrying
 * data, its title and description fill the two text views. The system bubble background is applied
 * in every case, and the card has no click handling.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpRemindMessageBean;

public class CaseFollowUpRemindMessageHolder extends MessageContentHolder {

    /**
     * Looks up the two text views once per holder, so binding only sets text.
     */
    public CaseFollowUpRemindMessageHolder(View itemView) {
        super(itemView);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_content = itemView.findViewById(R.id.tv_content);

    }

    private TextView tv_title;

    private TextView tv_content;


    @Override
    public int getVariableLayout() {
        return R.layout.case_remind_layout;
    }

    public static final String TAG = CaseFollowUpRemindMessageHolder.class.getSimpleName();


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {


        // Any other message type leaves managemBean null, so the text views are not changed on
        // that bind.
        CustomMaManageMessage managemBean = null;
        if (msg instanceof CaseFollowUpRemindMessageBean) {
            managemBean = ((CaseFollowUpRemindMessageBean) msg).getCustomMaManageMessage();
        }
        if (managemBean != null) {
            tv_title.setText(managemBean.title);
            tv_content.setText(managemBean.desc);
        }
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }


}
