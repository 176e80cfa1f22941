/*
 * Carries a family group id, a target and a state together, with an optional visit record id; the
 * three-argument constructor leaves visitRecordId null, and all fields stay public and mutable.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class EventConsultingsService {
    public  String familyGroupId;


    public  String to;

    public  String visitRecordId;





    public  String state;
    public EventConsultingsService(String familyGroupId,String to, String state) {
        this.familyGroupId = familyGroupId;
        this.to=to;
        this.state = state;
    }

    public EventConsultingsService(String familyGroupId, String to, String state, String visitRecordId) {
        this.familyGroupId = familyGroupId;
        this.to=to;
        this.state = state;
        this.visitRecordId = visitRecordId;

    }
}
