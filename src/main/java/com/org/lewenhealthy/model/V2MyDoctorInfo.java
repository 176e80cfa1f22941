/*
 * Holds one doctor linked to the user: a long doctorId, display fields for name, avatar, title,
 * workplace and department, and a visitTime kept as unparsed text, all read-only.
 */
package com.org.lewenhealthy.model;

/**
 * 我的医生。
 */
public class V2MyDoctorInfo {
    private long doctorId;
    private String realName;
    private String doctorAvatar;
    private String title;
    private String hospitalName;
    private String department;
    private String visitTime;

    public long getDoctorId() {
        return doctorId;
    }

    public String getRealName() {
        return realName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getTitle() {
        return title;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDepartment() {
        return department;
    }

    public String getVisitTime() {
        return visitTime;
    }
}
