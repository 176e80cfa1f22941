/*
 * Binds a questionnaire result card from a QuestionnaireMessageResultCaseBean. It shows the
 * divider and check text, fills title, description and survey name, shows the survey description
 * only when it has text, and makes a tap post an EventCase of type 3 with the answerId. It
 * inflates the same layout as the other questionnaire holders shown, so each visibility it needs
 * is set explicitly on bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageResultCaseBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventCase;

import org.greenrobot.eventbus.EventBus;

public class QuestionnaireMessageResultHolder extends MessageContentHolder {
    public static final String TAG = "QuestionnaireMessageResultHolder";

    private TextView tv_title,tv_content,tv_satisfaction_title,tv_satisfaction_content,tv_check;
    private LinearLayout ll_questionnaire;
    private View v;

    public QuestionnaireMessageResultHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_satisfaction_title = itemView.findViewById(R.id.tv_satisfaction_title);
        tv_satisfaction_content = itemView.findViewById(R.id.tv_satisfaction_content);
        ll_questionnaire = itemView.findViewById(R.id.ll_questionnaire);
        v = itemView.findViewById(R.id.v);
        tv_check = itemView.findViewById(R.id.tv_check);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_questionnaire_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof QuestionnaireMessageResultCaseBean){
            customMaManageMessage = ((QuestionnaireMessageResultCaseBean) msg).getCustomMaManageMessage();
        }

        // A null payload leaves the previous bind's texts, visibility and listener untouched.
        if (customMaManageMessage != null){
            // Made visible here because the case holder hides these views in the same shared
            // layout.
            v.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.VISIBLE);
            tv_title.setText(customMaManageMessage.title);
            tv_content.setText(customMaManageMessage.desc);
            tv_satisfaction_title.setText(customMaManageMessage.surveyName);
            // A null or empty description hides the row. For example, "" gives GONE, while "x"
            // gives VISIBLE with text "x". Both branches set visibility, so a rebind cannot carry
            // over the old state.
            if (customMaManageMessage.surveyDesc != null && !customMaManageMessage.surveyDesc.isEmpty()){
                tv_satisfaction_content.setVisibility(View.VISIBLE);
                tv_satisfaction_content.setText(customMaManageMessage.surveyDesc);
            }else {
                tv_satisfaction_content.setVisibility(View.GONE);
            }
            // Local copy, so the listener keeps the answerId from this bind.
            String answerId = customMaManageMessage.answerId;
            ll_questionnaire.setOnClickListener(v ->{
                EventCase eventCase = new EventCase();
                // Type 3 marks the result case. The answerId travels in the sendId slot of
                // EventCase.
                eventCase.setType(3);
                eventCase.setSendId(answerId);
                EventBus.getDefault().post(eventCase);
            });
        }
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
