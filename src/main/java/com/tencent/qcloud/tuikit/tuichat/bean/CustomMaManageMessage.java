/*
 * Holds the JSON body of the app's custom chat cards as public fields that Gson fills by name, so
 * each field name must match its JSON key. CaseRecordChangeMsgBean reads desc from it for the chat
 * text, and other fields are read through the accessors or directly, since not every field has
 * one. Keys missing from the JSON leave Java defaults: null for strings, objects and lists, 0 for
 * numbers and false for booleans. The nested row types ServicePackageData and ContentList are
 * filled the same way from the servicePackage and contentList arrays. Being Serializable, an
 * instance can be put whole into an Android Intent or Bundle.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomMaManageMessage implements Serializable {
    /**
     * Static, so Gson neither reads nor writes it; it is a fixed constant and not part of any
     * payload.
     */
    public static final int CUSTOM_HELLO_ACTION_ID = 3;

    public String desc;//        自定义消息中的内容
    /**
     * The initializer survives a payload without a version key because Gson builds the object
     * through the implicit no-argument constructor before filling fields; a payload that sends
     * version overwrites it.
     */
    public int version = 0;//        版本信息默认，0
    /**
     * A long: Gson accepts a JSON number or a numeric string such as "42" here, but a non-numeric
     * string throws, which CaseRecordChangeMsgBean catches and turns into its fallback text.
     */
    public long id;//        自定义消息的id
    public String answerId;//        类型：字符串
    public String patientId;//        类型：字符串
    public String sendId;//        类型：字符串
    public String title;//        类型：字符串
    public String doctorId;//        类型：字符串 医生id，不为空时调起的问诊都是主医生身份
    public String sendTo;//        类型：字符串 发送对象
    public String businessID;//        类型：字符串
    public String patientCaseId;//        类型：字符串
    public String specId;//        类型：字符串
    public String departmentName;//        类型：字符串
    /**
     * An absent key reads as 0, the first listed relation, so missing data and an explicit 0 look
     * the same to readers.
     */
    public int relation;//        类型：int 发送对象关系 0. 原聊天好友可送达 1. 原聊天好友不可送达，需要查找主子身份
    public String caseFollowupId;//    类型：字符串    主子账号的关联信息
    public String servicePackageName;//        类型：字符串
    public String visitRecordId;//        类型：字符串
    public String familyGroupId; //   类型：字符串    主子账号家庭档案ID 发送方

    public String pastIllnessHistory; //既往史   现病史
    public String allergyHistory;  //过敏史
    public String diagName;  //初步诊断
    public String patientUserId;  //   类型：字符串    开方人的用户Id
    public String diseaseId;  //   类型：字符串    病种id
    public String diseaseName;  //   类型：字符串    病种名称
    public String customHospitalName;  //自定义医院名
    public long doctorUserId; //     医生所属 userId
    public String realName;//    类型：字符串   名字（医生、用药人）
    /**
     * Kept as a string, so the codes compare as "1" and "2", not as numbers; Gson fills it from
     * either a JSON string or a JSON number.
     */
    public String changeType;//   类型：字符串   1:变更成 默认图文 2:变更成 视频
    public String cmUserId; //     类型：字符串 用药人的 cmUserId
    public String specialistName;//        类型：字符串  回复人的专科名称
    public String titleName;//        类型：字符串  回复人的职称
    public String hospitalName;//        类型：字符串   回复人医院名称
    public String appTitle;//        类型：字符串  名字
    /**
     * Like the other long ids here, contId reads 0 when the key is missing.
     */
    public long contId;// 回复人CC+id
    public String headPic; //头像 类型：字符串
    /**
     * Filled from a JSON array of service-package objects; a missing or null array leaves the
     * field null rather than an empty list.
     */
    public ArrayList<ServicePackageData> servicePackage;// 服务包

    /**
     * Gson takes the element type from the declared generic List<ContentList>, so each array entry
     * becomes a ContentList row.
     */
    public List<ContentList> contentList;

    public String disease; //     疾病id
    /**
     * This bizId is a long while ContentList.bizId is a String, so the same key name parses
     * differently at the two levels.
     */
    public long bizId; //     问卷id
    public long visitorId; //     就诊人 信息id
    public String surveyName; //     问卷的名称
    public String surveyDesc; //     问卷的描述
    public String userId; //     医生userId
    public String avatar; //     医生头像
    /**
     * Kept as raw text; turning it into a time is left to the reader, and a missing key gives
     * null.
     */
    public String remindDate; //     这儿填写问卷和测评的提醒时间，Unix时间戳(毫秒)
    public long historyId; // 邀请历史记录Id,此id用于判断：卡片是否过期/不存在
    public String teamName; // 团队名称
    /**
     * A count kept as text, so arithmetic on it needs parsing first and a non-numeric value stays
     * as sent.
     */
    public String teamMemberCount; // 团队人员数
    public String cover; // cover 用于区分设置是密码还是开放入组
    public long teamId;  // teamId 用于关联查看群成员接口
    public String doctorAppDesc;   // 推送医生
    public String patientAppDesc;   // 推送患者
    public String patientUserName;   // 聊天中展示的-用药人名称-发送方
    public String doctorUserName;   // 聊天中展示的-用药人名称-接收方（医生）
    public String patientName; //用药人 名字（发送方）
    public String level;//问诊模块
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: true becomes Boolean, 1
     * becomes Double 1.0, "1" becomes String and a JSON object becomes a map, and readers must
     * check the type before using it.
     */
    public Object isTeamOrder;// 是否为团队订单（服务）
    /**
     * A payload without serviceType leaves 0, which is none of the listed modes.
     */
    public int serviceType;// 订单服务方式: 1门诊实体单 2图文套餐订单 3在线咨询对象
    /**
     * Likewise 0 when absent, outside the 1 to 4 range listed above.
     */
    public int serviceNature; //服务项目性质：1 图文套餐	2视频套餐	3普通科室加号	4专家科室加号
    public String packageId;//        subOrderId
    public String startTime;    // 类型：字符串    提醒时间
    /**
     * A missing key gives false, the default the comment names; the is-prefixed getter follows the
     * boolean bean naming convention.
     */
    public boolean jumpToNotStartedYet;//  进入消息界面，判断tab 默认false, false 进入到已完成，true进入到未开始
    public String servicePkgCode;//    类型：字符串    服务包code
    public String keyword; //    类型：字符串
    public String recordType; //    类型：字符串
    public String recordTypeCode; //    类型：字符串
    public String servicePrice;
    /**
     * Has no accessor, so callers read the field itself; an absent key leaves 0.
     */
    public int userType;

    public String doctorHospitalName;// 	结界回复人 医院名称
    public String doctorDeptName; //	结界回复人 科室名称
    public String doctorTitle; //	结界回复人 职称名称
    public String doctorAvatar; //	结界回复人 头像地址
    public String assessmentId; //	类型：字符串    测评评估id
    public String operateTime; //	类型：字符串    结界操作结束时间


    /**
     * These accessors only read or write their field; Gson ignores them and fills fields directly,
     * so changing a getter does not change parsing.
     */
    public boolean isJumpToNotStartedYet() {
        return jumpToNotStartedYet;
    }

    public void setJumpToNotStartedYet(boolean jumpToNotStartedYet) {
        this.jumpToNotStartedYet = jumpToNotStartedYet;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getSpecialistName() {
        return specialistName;
    }

    public void setSpecialistName(String specialistName) {
        this.specialistName = specialistName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getServicePkgCode() {
        return servicePkgCode;
    }

    public void setServicePkgCode(String servicePkgCode) {
        this.servicePkgCode = servicePkgCode;
    }

    public String getCaseFollowupId() {
        return caseFollowupId;
    }

    public void setCaseFollowupId(String caseFollowupId) {
        this.caseFollowupId = caseFollowupId;
    }

    public int getServiceNature() {
        return serviceNature;
    }

    public void setServiceNature(int serviceNature) {
        this.serviceNature = serviceNature;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * One element of the servicePackage array, filled by field name like the outer class.
     */
    public class ServicePackageData implements Serializable {
        public long id; //      包id
        /**
         * Deletion is marked by -1, and an absent key reads as 0, the not-deleted value.
         */
        public int isDeleted; //      是否删除 0没删除 -1删除
        /**
         * 0 means unlimited, so a limit check has to treat it apart: usageLimit 3 allows three
         * uses while 0 sets no cap.
         */
        public int usageLimit; //   限用次数 0不限 >0 限用次数
        /**
         * A row without status reads as 0 and cannot be told apart from one explicitly submitted
         * for review.
         */
        public int status; //   服务包状态 0提交审核 1通过 2驳回 -1下架
        public String creativeUser; //   创建人
        public String serviceItem; //   服务项目
        public String updateUser; //   更新人
        public String userId; //   用户id

        public String getCreativeUser() {
            return creativeUser;
        }

        public void setCreativeUser(String creativeUser) {
            this.creativeUser = creativeUser;
        }

        public String getServiceItem() {
            return serviceItem;
        }

        public void setServiceItem(String serviceItem) {
            this.serviceItem = serviceItem;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUsageLimit() {
            return usageLimit;
        }

        public void setUsageLimit(int usageLimit) {
            this.usageLimit = usageLimit;
        }
    }

    /**
     * One element of contentList; its id and bizId are strings, unlike the long id and bizId of
     * the outer message.
     */
    public class ContentList implements Serializable {

        public String bizId; //      问卷id
        /**
         * A missing bizStatus reads as 0, the unfilled state, so a row lacking the key looks not
         * yet filled in.
         */
        public int bizStatus; //   问卷填写状态  0未填写 1已填写
        public String id; //   问卷id
        /**
         * The sense is inverted: 0 shows the reminder button and 1 hides it, so an absent key
         * leaves it shown.
         */
        public int patientRemindStatus; //   医生端提醒按钮 0显示 1隐藏
        /**
         * A missing key reads as 0 and so looks the same as a questionnaire row.
         */
        public int categoryId; //   0 问卷 1测评 2处方单 3问诊单 4检查单 5行为须知 6就医靠前 7 问卷匹配结果 8 转诊申请 9 转诊申请结果
        public String title; //   问卷和测评的名称

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public int getBizStatus() {
            return bizStatus;
        }

        public void setBizStatus(int bizStatus) {
            this.bizStatus = bizStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPatientRemindStatus() {
            return patientRemindStatus;
        }

        public void setPatientRemindStatus(int patientRemindStatus) {
            this.patientRemindStatus = patientRemindStatus;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this message; null
     * when the payload had no contentList.
     */
    public List<ContentList> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentList> contentList) {
        this.contentList = contentList;
    }

    /**
     * Same as above for servicePackage: the live ArrayList, or null when absent.
     */
    public ArrayList<ServicePackageData> getServicePackage() {
        return servicePackage;
    }

    public void setServicePackage(ArrayList<ServicePackageData> servicePackage) {
        this.servicePackage = servicePackage;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the raw Object described at the field, so callers must test its type before casting.
     */
    public Object getIsTeamOrder() {
        return isTeamOrder;
    }

    public void setIsTeamOrder(Object isTeamOrder) {
        this.isTeamOrder = isTeamOrder;
    }

    /**
     * Returns the outer long bizId, not the String bizId of any ContentList row.
     */
    public long getBizId() {
        return bizId;
    }

    public void setBizId(long bizId) {
        this.bizId = bizId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getDiagName() {
        return diagName;
    }

    public void setDiagName(String diagName) {
        this.diagName = diagName;
    }

    /**
     * chiefComplaint is declared further down; field order has no effect in Java or on Gson's
     * matching by name.
     */
    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getPastIllnessHistory() {
        return pastIllnessHistory;
    }

    public void setPastIllnessHistory(String pastIllnessHistory) {
        this.pastIllnessHistory = pastIllnessHistory;
    }


    public String chiefComplaint; //     主诉

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(long visitorId) {
        this.visitorId = visitorId;
    }

    public long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTeamMemberCount() {
        return teamMemberCount;
    }

    public void setTeamMemberCount(String teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    /**
     * planId is declared just below its accessors and is filled from a planId key like any other
     * field.
     */
    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String planId; //     服务包分组id

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getPatientCaseId() {
        return patientCaseId;
    }

    public void setPatientCaseId(String patientCaseId) {
        this.patientCaseId = patientCaseId;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientUserId() {
        return patientUserId;
    }

    public void setPatientUserId(String patientUserId) {
        this.patientUserId = patientUserId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getSurveyDesc() {
        return surveyDesc;
    }

    public void setSurveyDesc(String surveyDesc) {
        this.surveyDesc = surveyDesc;
    }

    public String getVisitRecordId() {
        return visitRecordId;
    }

    public void setVisitRecordId(String visitRecordId) {
        this.visitRecordId = visitRecordId;
    }

    /**
     * Returns the millisecond timestamp as text, so it needs parsing, for example with
     * Long.parseLong, before it becomes a date, and it is null when absent.
     */
    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPatientUserName() {
        return patientUserName;
    }

    public void setPatientUserName(String patientUserName) {
        this.patientUserName = patientUserName;
    }


    public String getFamilyGroupId() {
        return familyGroupId;
    }

    public void setFamilyGroupId(String familyGroupId) {
        this.familyGroupId = familyGroupId;
    }

    public String getAllergyHistory() {
        return allergyHistory;
    }

    public void setAllergyHistory(String allergyHistory) {
        this.allergyHistory = allergyHistory;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public long getContId() {
        return contId;
    }

    public void setContId(long contId) {
        this.contId = contId;
    }
}
