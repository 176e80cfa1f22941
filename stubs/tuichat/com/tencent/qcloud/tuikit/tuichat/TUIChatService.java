/*
 * Stand-in for the chat UI kit's TUIChatService (com.tencent.qcloud.tuikit.tuichat): knows which
 * message bean shows which message. Text messages become TextMessageBean; a custom message (JSON
 * data with a "businessID") becomes the bean registered for its businessID with
 * addCustomMessageType, or shows as not supported. The app's own cards are registered here, as the
 * kit's initMessageType does for its own, each under its bean's name as the business id (the
 * backend's ids are not in the code; a doctor's or case manager's app sends these).
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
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

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private final Map<String, Class<? extends TUIMessageBean>> customMessageTypes = new ConcurrentHashMap<>();

    private TUIChatService() {
        addCustomMessageType("CaseFollowUpMaterialMessagesBean", CaseFollowUpMaterialMessagesBean.class);
        addCustomMessageType("AssessmentMessageSpecBean", AssessmentMessageSpecBean.class);
        addCustomMessageType("CaseFollowUpMaterialMessageBean", CaseFollowUpMaterialMessageBean.class);
        addCustomMessageType("CaseFollowUpQuestionMessageBean", CaseFollowUpQuestionMessageBean.class);
        addCustomMessageType("QuestionnaireMessageBean", QuestionnaireMessageBean.class);
        addCustomMessageType("QuestionnaireMessageSpecBean", QuestionnaireMessageSpecBean.class);
        addCustomMessageType("CustomMaManageExpireMessageBean", CustomMaManageExpireMessageBean.class);
        addCustomMessageType("CustomMaManageRemindMessageBean", CustomMaManageRemindMessageBean.class);
        addCustomMessageType("QuestionnaireMessageNewBean", QuestionnaireMessageNewBean.class);
        addCustomMessageType("MedicineMessageSpecBean", MedicineMessageSpecBean.class);
        addCustomMessageType("PatientConfirmedMessageBean", PatientConfirmedMessageBean.class);
        addCustomMessageType("PatientContServiceShareBean", PatientContServiceShareBean.class);
        addCustomMessageType("PayContServiceRemindMsg", PayContServiceRemindMsg.class);
        addCustomMessageType("QuestionnaireMessageCaseBean", QuestionnaireMessageCaseBean.class);
        addCustomMessageType("QuestionnaireMessageAssessmentBean", QuestionnaireMessageAssessmentBean.class);
        addCustomMessageType("QuestionnaireMessageResultCaseBean", QuestionnaireMessageResultCaseBean.class);
        addCustomMessageType("SendServicePackageMessageBean", SendServicePackageMessageBean.class);
        addCustomMessageType("ServicePackageReceiveBean", ServicePackageReceiveBean.class);
        addCustomMessageType("CaseFollowUpRemindMessageBean", CaseFollowUpRemindMessageBean.class);
        addCustomMessageType("CaseRecordChangeMsgBean", CaseRecordChangeMsgBean.class);
        addCustomMessageType("CustomAuthDetailMessageBean", CustomAuthDetailMessageBean.class);
        addCustomMessageType("CustomCDSSResultMessageBean", CustomCDSSResultMessageBean.class);
        addCustomMessageType("CustomCaseCompleteMessageBean", CustomCaseCompleteMessageBean.class);
        addCustomMessageType("CustomCaseCompleteNewMessageBean", CustomCaseCompleteNewMessageBean.class);
        addCustomMessageType("CustomMaInfoManageMessageBean", CustomMaInfoManageMessageBean.class);
        addCustomMessageType("CustomMaManageMessageBean", CustomMaManageMessageBean.class);
        addCustomMessageType("CustomMaManageNewMessageBean", CustomMaManageNewMessageBean.class);
        addCustomMessageType("CustomReqAuthMessageBean", CustomReqAuthMessageBean.class);
        addCustomMessageType("CustomSendPatientCaseMessageBean", CustomSendPatientCaseMessageBean.class);
        addCustomMessageType("DoctorContServiceShare", DoctorContServiceShare.class);
        addCustomMessageType("FaseFollowUpPlanRemindBean", FaseFollowUpPlanRemindBean.class);
        addCustomMessageType("FollowUpMsgBean", FollowUpMsgBean.class);
        addCustomMessageType("FollowUpPlanMessageNewBean", FollowUpPlanMessageNewBean.class);
        addCustomMessageType("GeneralMessageBean", GeneralMessageBean.class);
        addCustomMessageType("ServicePackageViewBean", ServicePackageViewBean.class);
        addCustomMessageType("ShareDoctorMessageSpecBean", ShareDoctorMessageSpecBean.class);
        addCustomMessageType("SpecialistConfirmedMessageBean", SpecialistConfirmedMessageBean.class);
        addCustomMessageType("TeamGroupPerfectCaseMessageBean", TeamGroupPerfectCaseMessageBean.class);
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    /** The bean that shows custom messages whose data has this businessID. */
    public void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass) {
        customMessageTypes.put(businessID, beanClass);
    }

    public TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean = null;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            Class<? extends TUIMessageBean> type = customMessageTypes.get(businessID(message));
            if (type != null) {
                try {
                    bean = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Any message that is not a custom one with a registered businessID becomes a
        // TextMessageBean here, including images, sounds and files. The kit gives each element
        // type its own bean.
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    private static String businessID(V2TIMMessage message) {
        try {
            JsonElement e = JsonParser.parseString(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("businessID") : null;
            return id == null || id.isJsonNull() ? "" : id.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
