/*
 * Holds the fields of a custom management or reminder message as a flat set of public fields with
 * matching getters and setters, plus two inner Serializable types for service-package items and
 * content entries. No method does more than read or write one field, so nothing here checks
 * values, converts types or depends on call order. Each field can be reached directly or through
 * its accessor with the same effect. Unset object fields stay null and unset numbers stay zero,
 * and callers must tell these apart from real values.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提醒消息
 */
public class CustomMaManageMessages {
    
    /**
     * Static compile-time int constant, so javac copies the value 3 into the code that reads it;
     * changing it means recompiling those callers.
     */
    public static final int CUSTOM_HELLO_ACTION_ID = 3;


    public String businessID;
    public String cmUserId;//用于判断是否显示章节
    public long bizId;//业务ID
    public long contId;//内容ID
    public String doctorAppDesc;//咨询
    public String patientAppDesc;
    /**
     * An int, so a relation that was never filled in reads as 0, the same as a real group id of 0.
     */
    public int relation;//章节，分组id
    public long historyId;
    public long id;
    /**
     * Declared as Object, so it holds whatever the filler stores, such as a Boolean, a number or a
     * string. Readers must check the type with instanceof before casting, and null means it was
     * not set.
     */
    public Object isTeamOrder;//是否是团队
    public String keyword;//套餐ID
    /**
     * A plain string, not an enum, so values outside the four listed ones are kept as they are.
     * Comparisons must be exact and case-sensitive: "urgent" matches, but "Urgent" does not.
     */
    public String level;//urgent紧急、normal普通、followUp再次跟进、launch服务发起方
    public String title;
    /**
     * Defaults to 0 when never set, which is neither the doctor value nor the patient value.
     */
    public int userType;//2 医生 3患者
    public long teamId;
    public String titleName;
    public String doctorTitle;
    public String hospitalName;
    public String doctorHospitalName;
    public String customHospitalName;
    public String doctorDeptName;
    public String specialistName;
    public String specId;
    public String departmentName;//科室
    public String headPic;
    public String sendId;
    public String desc;
    public long visitorId;
    public String teamName;
    public String patientId;//患者对应vc的端的ID
    public String patientUserId;
    public String patientName;
    /**
     * Separate from patientUserId, doctorUserId and the item-level userId in ServicePackageData;
     * each one is set on its own, and none is derived from another.
     */
    public String userId ;
    public String patientUserName;//患者名称
    public String doctorUserName;
    public String planId;//规划ID
    public String diseaseId;//疾病code
    public String diseaseName;//导诊套餐名称
    public String doctorUserId;
    public String servicePkgCode;
    public String doctorAvatar;
    public String surveyName;//调查问卷名称
    public String surveyDesc;//调查问卷描述
    /**
     * Kept as text and never parsed here, so a value that does not follow the stated pattern is
     * stored without error. Code that parses it must use the same pattern, where HH is the 24-hour
     * clock and mm is minutes.
     */
    public String remindDate;//格式：yyyy-MM-dd HH:mm
    public String patientCaseId;
    public String allergyHistory;//过敏史
    public String doctorId;
    public String answerId;
    public String familyGroupId;
    public String disease;
    public String avatar;
    public String chiefComplaint;//主诉（导诊病历）
    public String pastIllnessHistory;//既往史（导诊病历）
    public String diagName;
    public String realName;
    public int serviceType;
    public  String visitRecordId;


    /**
     * Elements are the ContentList type nested in CustomMaManageMessage. The list stays null until
     * set, and the getter hands back this same list, so edits made through it change this object.
     */
    public List<CustomMaManageMessage.ContentList> contentList;
    /**
     * Declared as the concrete ArrayList, so the setter rejects other List implementations at
     * compile time. Like contentList, it is null until set and shared by reference with whoever
     * reads it.
     */
    public ArrayList<CustomMaManageMessage.ServicePackageData> servicePackage;
    /**
     * Starts at 0 for every new instance and changes only through the field or through setVersion.
     */
    public int  version=0;

    public  String assessmentId;

    public String getVisitRecordId() {
        return visitRecordId;
    }

    public void setVisitRecordId(String visitRecordId) {
        this.visitRecordId = visitRecordId;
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

    /**
     * Reads appTitle, which is declared below its accessors; Java resolves fields wherever they
     * sit in the class body.
     */
    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public  String appTitle;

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

    public long getContId() {
        return contId;
    }

    public void setContId(long contId) {
        this.contId = contId;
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
     * Returns the raw Object with no conversion, so the instanceof check described at the field
     * applies to every caller.
     */
    public Object getIsTeamOrder() {
        return isTeamOrder;
    }

    public void setIsTeamOrder(Object isTeamOrder) {
        this.isTeamOrder = isTeamOrder;
    }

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

    public String getPatientUserName() {
        return patientUserName;
    }

    public void setPatientUserName(String patientUserName) {
        this.patientUserName = patientUserName;
    }

    public String getDiagName() {
        return diagName;
    }

    public void setDiagName(String diagName) {
        this.diagName = diagName;
    }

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

    public String cover;

    /**
     * The count is kept as a String, so arithmetic needs parsing, and a missing count is null
     * rather than 0.
     */
    public String getTeamMemberCount() {
        return teamMemberCount;
    }

    public void setTeamMemberCount(String teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
    }

    public String teamMemberCount;




    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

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

    public String getServicePkgCode() {
        return servicePkgCode;
    }

    public void setServicePkgCode(String servicePkgCode) {
        this.servicePkgCode = servicePkgCode;
    }

    public List<CustomMaManageMessage.ContentList> getContentList() {
        return contentList;
    }

    public void setContentList(List<CustomMaManageMessage.ContentList> contentList) {
        this.contentList = contentList;
    }

    public ArrayList<CustomMaManageMessage.ServicePackageData> getServicePackage() {
        return servicePackage;
    }

    public void setServicePackage(ArrayList<CustomMaManageMessage.ServicePackageData> servicePackage) {
        this.servicePackage = servicePackage;
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing CustomMaManageMessages and
     * is created with outer.new ServicePackageData(). None of its members read the outer fields.
     */
    public class ServicePackageData implements Serializable {
        public String creativeUser;//创建人
        public String serviceItem;//服务项
        public String updateUser;//修改人
        /**
         * Shadows the outer userId, and id below shadows the outer id, so inside this class both
         * names refer to the item's own fields.
         */
        public String userId;//持有套餐患者ID
        public long id;//套餐项ID
        /**
         * Test for a live item with isDeleted == 0; any other value, such as 1 or 2, counts as
         * deleted.
         */
        public int isDeleted;//是否取消0未删除，其他为已删除
        public int status;//状态
        /**
         * When never set this is 0, not -1, so an unset limit cannot be told apart from an
         * explicit limit of 0.
         */
        public int usageLimit;//限制使用次数  -1表示不限制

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
     * Also a non-static Serializable inner class bound to an enclosing instance. It is a separate
     * type from the ContentList nested in CustomMaManageMessage, which is what the contentList
     * field holds.
     */
    public class ContentList implements Serializable {
        /**
         * A String here, while the outer class keeps bizId as a long, so comparing the two needs a
         * conversion such as Long.parseLong, which throws NumberFormatException on non-numeric
         * text.
         */
        public String bizId;//复查ID

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        /**
         * Returns the raw code. 0 means no status, and it is also what an unset field holds, so
         * the two cases look the same.
         */
        public int getBizStatus() {
            return bizStatus;
        }

        public void setBizStatus(int bizStatus) {
            this.bizStatus = bizStatus;
        }

        /**
         * A String, while the outer class keeps its id as a long, so the same name carries
         * different types at the two levels.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * An unset field reads 0, which is outside the documented 1 to 3 range, so 0 marks a
         * missing status.
         */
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

        //状态 0 无状态，显示待复查、1待处理、2已处理、3健管发出、4完成、5已撤回/取消、6过期
        public int bizStatus;
        public String id;//标识
        public int patientRemindStatus;//患者提醒状态，1 仅医生消息，2完成，3 未完成
        public int categoryId;//随访提醒分类id，未接受后台接口，按 随访提醒显示代办 健管回复消息不显示代办
        public String title;//标题

    }




}
