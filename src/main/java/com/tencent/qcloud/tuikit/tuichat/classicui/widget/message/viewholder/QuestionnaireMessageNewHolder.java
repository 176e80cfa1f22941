/*
 * Binds an assessment questionnaire card from a QuestionnaireMessageAssessmentBean. It sets title,
 * description, survey name and survey description, and a tap posts an EventCase of type 0 carrying
 * the payload's answerId on the EventBus. It uses the shared questionnaire layout but never looks
 * up or changes the divider and check views that the other two questionnaire holders toggle.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageAssessmentBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventCase;

import org.greenrobot.eventbus.EventBus;

public class QuestionnaireMessageNewHolder extends MessageContentHolder {
    public static final String TAG = "QuestionnaireMessageNewHolder";

    private TextView tv_title,tv_content,tv_satisfaction_title,tv_satisfaction_content;
    private LinearLayout ll_questionnaire;

    public QuestionnaireMessageNewHolder(View itemView) {
        super(itemView);
        ll_questionnaire = itemView.findViewById(R.id.ll_questionnaire);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_satisfaction_title = itemView.findViewById(R.id.tv_satisfaction_title);
        tv_satisfaction_content = itemView.findViewById(R.id.tv_satisfaction_content);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_questionnaire_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof QuestionnaireMessageAssessmentBean){
            customMaManageMessage = ((QuestionnaireMessageAssessmentBean) msg).getCustomMaManageMessage();
        }

        // A null payload skips all of this, leaving earlier texts and any earlier click listener
        // in place.
        if (customMaManageMessage != null){
            tv_title.setText(customMaManageMessage.title);
            tv_content.setText(customMaManageMessage.desc);
            tv_satisfaction_title.setText(customMaManageMessage.surveyName);
            tv_satisfaction_content.setText(customMaManageMessage.surveyDesc);
            // Captured locally so the click uses this bind's answerId.
            String answerId = customMaManageMessage.answerId;
            ll_questionnaire.setOnClickListener(v ->{
                EventCase eventCase = new EventCase();
                // Type 0 marks the assessment case. The answerId is passed through the setter
                // named for sendId, the same field the case holder fills with sendId.
                eventCase.setType(0);
                eventCase.setSendId(answerId);
                EventBus.getDefault().post(eventCase);
            });
        }
        // Runs whether or not a payload was found.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
