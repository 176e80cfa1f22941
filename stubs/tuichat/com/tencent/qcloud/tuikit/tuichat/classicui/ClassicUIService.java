/*
 * Stand-in for the chat UI kit's ClassicUIService (com.tencent.qcloud.tuikit.tuichat.classicui):
 * which row (MessageContentHolder) shows which message bean. Beans registered with TUIChatService
 * get their row here with addMessageType (the app's cards below); text and unsupported messages use
 * the kit's text row.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.CaseRecordChangeMsgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.FollowUpMsgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AssessmentMessageSpecBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpMaterialMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpMaterialMessagesBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpQuestionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpRemindMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAuthDetailMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCDSSResultMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseCompleteMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseCompleteNewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaInfoManageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageExpireMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageNewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageRemindMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomReqAuthMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSendPatientCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DoctorContServiceShare;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FaseFollowUpPlanRemindBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FollowUpPlanMessageNewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GeneralMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MedicineMessageSpecBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PatientConfirmedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PatientContServiceShareBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PayContServiceRemindMsg;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageAssessmentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageCaseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageNewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageResultCaseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageSpecBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SendServicePackageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePackageReceiveBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePackageViewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ShareDoctorMessageSpecBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SpecialistConfirmedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TeamGroupPerfectCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.AssessmentMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CaseFollowUpMaterialMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CaseFollowUpMaterialMessagesHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CaseFollowUpQuestionMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CaseFollowUpRemindMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CaseRecordChangeMsgHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ContApplySucceedMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ContApplySucceedSpecMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomAuthDetailMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomCDSSResultMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomCaseCompleteMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomCaseCompleteNewMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomEditCaseMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMaManageExpireMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMaManageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMaManageNewMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMaManageRemindMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomReqAuthMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomSendPatientCaseMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.DiagRemindMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.DoctorContServiceShareHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.FaseFollowUpPlanRemindHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.FollowUpMsgHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.FollowUpPlanMessageNewHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GeneralMessageHodle;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MedicineMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PatientConfirmedMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PatientContServiceShareHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PayContServiceRemindMsgHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.QuestionnaireMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.QuestionnaireMessageNewHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.QuestionnaireMessageResultHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SendServicePackageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ServicePackageReceiveMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ServicePackageViewMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ShareDoctorMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SpecialistConfirmedMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TeamGroupPerfectCaseMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClassicUIService {
    private static final ClassicUIService INSTANCE = new ClassicUIService();
    private final List<Class<? extends TUIMessageBean>> beanTypes = new CopyOnWriteArrayList<>();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new CopyOnWriteArrayList<>();

    private ClassicUIService() {
        addMessageType(TextMessageBean.class, TextMessageHolder.class);
        addMessageType(CaseFollowUpMaterialMessagesBean.class, CaseFollowUpMaterialMessagesHolder.class);
        addMessageType(AssessmentMessageSpecBean.class, AssessmentMessageHolder.class);
        addMessageType(CaseFollowUpMaterialMessageBean.class, CaseFollowUpMaterialMessageHolder.class);
        addMessageType(CaseFollowUpQuestionMessageBean.class, CaseFollowUpQuestionMessageHolder.class);
        addMessageType(QuestionnaireMessageBean.class, ContApplySucceedMessageHolder.class);
        addMessageType(QuestionnaireMessageSpecBean.class, ContApplySucceedSpecMessageHolder.class);
        addMessageType(CustomMaManageExpireMessageBean.class, CustomMaManageExpireMessageHolder.class);
        addMessageType(CustomMaManageRemindMessageBean.class, CustomMaManageRemindMessageHolder.class);
        addMessageType(QuestionnaireMessageNewBean.class, DiagRemindMessageHolder.class);
        addMessageType(MedicineMessageSpecBean.class, MedicineMessageHolder.class);
        addMessageType(PatientConfirmedMessageBean.class, PatientConfirmedMessageHolder.class);
        addMessageType(PatientContServiceShareBean.class, PatientContServiceShareHolder.class);
        addMessageType(PayContServiceRemindMsg.class, PayContServiceRemindMsgHolder.class);
        addMessageType(QuestionnaireMessageCaseBean.class, QuestionnaireMessageHolder.class);
        addMessageType(QuestionnaireMessageAssessmentBean.class, QuestionnaireMessageNewHolder.class);
        addMessageType(QuestionnaireMessageResultCaseBean.class, QuestionnaireMessageResultHolder.class);
        addMessageType(SendServicePackageMessageBean.class, SendServicePackageHolder.class);
        addMessageType(ServicePackageReceiveBean.class, ServicePackageReceiveMessageHolder.class);
        addMessageType(CaseFollowUpRemindMessageBean.class, CaseFollowUpRemindMessageHolder.class);
        addMessageType(CaseRecordChangeMsgBean.class, CaseRecordChangeMsgHolder.class);
        addMessageType(CustomAuthDetailMessageBean.class, CustomAuthDetailMessageHolder.class);
        addMessageType(CustomCDSSResultMessageBean.class, CustomCDSSResultMessageHolder.class);
        addMessageType(CustomCaseCompleteMessageBean.class, CustomCaseCompleteMessageHolder.class);
        addMessageType(CustomCaseCompleteNewMessageBean.class, CustomCaseCompleteNewMessageHolder.class);
        addMessageType(CustomMaInfoManageMessageBean.class, CustomEditCaseMessageHolder.class);
        addMessageType(CustomMaManageMessageBean.class, CustomMaManageMessageHolder.class);
        addMessageType(CustomMaManageNewMessageBean.class, CustomMaManageNewMessageHolder.class);
        addMessageType(CustomReqAuthMessageBean.class, CustomReqAuthMessageHolder.class);
        addMessageType(CustomSendPatientCaseMessageBean.class, CustomSendPatientCaseMessageHolder.class);
        addMessageType(DoctorContServiceShare.class, DoctorContServiceShareHolder.class);
        addMessageType(FaseFollowUpPlanRemindBean.class, FaseFollowUpPlanRemindHolder.class);
        addMessageType(FollowUpMsgBean.class, FollowUpMsgHolder.class);
        addMessageType(FollowUpPlanMessageNewBean.class, FollowUpPlanMessageNewHolder.class);
        addMessageType(GeneralMessageBean.class, GeneralMessageHodle.class);
        addMessageType(ServicePackageViewBean.class, ServicePackageViewMessageHolder.class);
        addMessageType(ShareDoctorMessageSpecBean.class, ShareDoctorMessageHolder.class);
        addMessageType(SpecialistConfirmedMessageBean.class, SpecialistConfirmedMessageHolder.class);
        addMessageType(TeamGroupPerfectCaseMessageBean.class, TeamGroupPerfectCaseMessageHolder.class);
    }

    public static ClassicUIService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public void addMessageType(Class<? extends TUIMessageBean> beanClass, Class<? extends MessageContentHolder> holderClass) {
        beanTypes.add(beanClass);
        holderTypes.add(holderClass);
    }

    /** The row type of a bean: an index into the registered holders (the text row when unknown). */
    public int getViewType(Class<? extends TUIMessageBean> beanClass) {
        int i = beanTypes.indexOf(beanClass);
        return i < 0 ? 0 : i;
    }

    public Class<? extends MessageContentHolder> getHolderClass(int viewType) {
        return holderTypes.get(viewType);
    }
}
