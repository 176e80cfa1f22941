/*
 * Binds a questionnaire card from the payload of a QuestionnaireMessageCaseBean. It shows title,
 * description, survey name and survey description, and a tap on the questionnaire area posts an
 * EventCase of type 1 carrying the payload's sendId. It inflates the same layout as the two other
 * questionnaire holders shown and hides the divider and check text that the result holder shows.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageCaseBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventCase;

import org.greenrobot.eventbus.EventBus;

public class QuestionnaireMessageHolder extends MessageContentHolder {
    public static final String TAG = "QuestionnaireMessageHolder";

    private TextView tv_title,tv_content,tv_satisfaction_title,tv_satisfaction_content,tv_check;
    private LinearLayout ll_questionnaire;
    private View v;

    public QuestionnaireMessageHolder(View itemView) {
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
        if (msg instanceof QuestionnaireMessageCaseBean){
            customMaManageMessage = ((QuestionnaireMessageCaseBean) msg).getCustomMaManageMessage();
        }

        // With no payload, texts, visibility and the click listener all stay as the previous bind
        // left them. Only the bubble background is set.
        if (customMaManageMessage != null){
            // The layout is shared with QuestionnaireMessageResultHolder, which makes these two
            // views visible, so they are hidden explicitly here.
            v.setVisibility(View.GONE);
            tv_check.setVisibility(View.GONE);
            tv_title.setText(customMaManageMessage.title);
            tv_content.setText(customMaManageMessage.desc);
            tv_satisfaction_title.setText(customMaManageMessage.surveyName);
            tv_satisfaction_content.setText(customMaManageMessage.surveyDesc);
            // Copied into a local so the lambda keeps the value from this bind even if the holder
            // is later rebound.
            String sendId = customMaManageMessage.sendId;
            ll_questionnaire.setOnClickListener(v ->{
                EventCase eventCase = new EventCase();
                // Type 1 pairs with sendId here. The new holder posts type 0 and the result holder
                // type 3, both with answerId.
                eventCase.setType(1);
                eventCase.setSendId(sendId);
                EventBus.getDefault().post(eventCase);
            });
        }
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
