/*
 * Binds an assessment card in the chat list. The bean is taken from an AssessmentMessageSpecBean,
 * and its title, description and survey name fill three text views. A tap on ll_agree builds an
 * EventAssessmentBean from the bean's case, assessment, patient and doctor ids and posts it on
 * EventBus. The system bubble background is applied whether or not data was found.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.EventAssessmentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AssessmentMessageSpecBean;

import org.greenrobot.eventbus.EventBus;

public class AssessmentMessageHolder extends MessageContentHolder {


    /**
     * Finds the card's child views once, so each bind only has to set their content.
     */
    public AssessmentMessageHolder(View itemView) {
        super(itemView);
        this.ll_agree = itemView.findViewById(R.id.ll_agree);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_content = itemView.findViewById(R.id.tv_content);
        this.tv_name = itemView.findViewById(R.id.tv_name);

    }
    private LinearLayout ll_agree;
    private TextView tv_name;
    private TextView tv_title;

    private TextView tv_content;
    @Override
    public int getVariableLayout() {
        return R.layout.cont_assessment_layout;
    }

    public static final String TAG = AssessmentMessageHolder.class.getSimpleName();


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        CustomMaManageMessage managemBean = null;
        if (msg instanceof AssessmentMessageSpecBean) {
            managemBean = ((AssessmentMessageSpecBean) msg).getCustomMaManageMessage();
        }

        if (managemBean != null) {
            tv_title.setText(managemBean.title);
            tv_content.setText(managemBean.desc);
            tv_name.setText(managemBean.surveyName);
            // managemBean is reassigned above, so it is not effectively final; this copy is what
            // the click lambda captures.
            CustomMaManageMessage finalManagemBean = managemBean;
            // Setting the listener on each bind replaces the listener from this holder's previous
            // message.
            ll_agree.setOnClickListener(v -> {
                EventAssessmentBean eventAssessmentBean = new EventAssessmentBean();
                eventAssessmentBean.setPatientCaseId(finalManagemBean.patientCaseId);
                eventAssessmentBean.setAssessmentId(finalManagemBean.assessmentId);
                eventAssessmentBean.setPatientUserId(finalManagemBean.patientUserId);
                // A positive doctorUserId is sent as text. Otherwise, for example 0, the message
                // sender's id is used as the doctor id.
                if (finalManagemBean.doctorUserId>0) {
                    eventAssessmentBean.setDoctorUserId(String.valueOf(finalManagemBean.doctorUserId));
                } else {
                    eventAssessmentBean.setDoctorUserId(msg.getSender());
                }
                EventBus.getDefault().post(eventAssessmentBean);
            });



        }

        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }

}
