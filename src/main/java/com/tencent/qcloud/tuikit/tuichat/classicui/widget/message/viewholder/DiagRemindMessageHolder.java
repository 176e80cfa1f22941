/*
 * Renders a follow-up reminder card with a title, a description and a revisit-time line, taken
 * from the CustomMaManageMessage of a QuestionnaireMessageNewBean. This holder sets no click
 * handling. Each bind only fills the text views and applies the hollow system bubble.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageNewBean;

public class DiagRemindMessageHolder extends MessageContentHolder {
    public static final String TAG = DiagRemindMessageHolder.class.getSimpleName();

    private TextView tv_title, tv_content, tv_time;
    private LinearLayout ll_questionnaire;

    public DiagRemindMessageHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_time = itemView.findViewById(R.id.tv_time);
        ll_questionnaire = itemView.findViewById(R.id.ll_questionnaire);

    }
    @Override
    public int getVariableLayout() {
        return R.layout.diag_remind_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if(msg instanceof QuestionnaireMessageNewBean){
            customMaManageMessage = ((QuestionnaireMessageNewBean) msg).getCustomMaManageMessage();
        }

        // Without a payload the three text views keep whatever an earlier bind set on this holder.
        if (null != customMaManageMessage) {
            tv_title.setText(customMaManageMessage.title);
            tv_content.setText(customMaManageMessage.desc);
            // remindDate is appended to the follow-up time prefix as it is, so its format comes
            // from the payload; a null value prints as "null" through string concatenation.
            tv_time.setText("复诊时间:" + customMaManageMessage.remindDate);
        }

        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
