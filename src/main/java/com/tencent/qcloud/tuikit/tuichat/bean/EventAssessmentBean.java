/*
 * Plain holder for four ids. The constructor sets none of them, so each stays null until its
 * setter runs.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 打开测评的事件：病历、测评和患者、医生的 id。由测评卡片和病例记录页发出。
 */
public class EventAssessmentBean {
    /**
     * Ids are stored as strings exactly as given; nothing here checks or parses them.
     */
    private String patientCaseId;
    private String assessmentId;
    private String patientUserId;
    private String doctorUserId;

    public void setPatientCaseId(String patientCaseId) {
        this.patientCaseId = patientCaseId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public void setPatientUserId(String patientUserId) {
        this.patientUserId = patientUserId;
    }

    public void setDoctorUserId(String doctorUserId) {
        this.doctorUserId = doctorUserId;
    }

    /**
     * The getters return the stored values directly, null included.
     */
    public String getPatientCaseId() {
        return patientCaseId;
    }

    public String getAssessmentId() {
        return assessmentId;
    }

    public String getPatientUserId() {
        return patientUserId;
    }

    public String getDoctorUserId() {
        return doctorUserId;
    }
}
