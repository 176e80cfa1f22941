/*
 * Plain value object carrying a family group id, a recipient, a state and an optional visit record
 * id. The three-argument constructor leaves visitRecordId null.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

public class EventConsultingService {
public String familyGroupId;
public String visitRecordId;

public String to;
public String state;

public EventConsultingService(String familyGroupId,String to, String state) {
    this.familyGroupId = familyGroupId;
    this.to = to;
    this.state = state;
}

/**
 * Use this constructor when a visit record id is known.
 */
public EventConsultingService(String familyGroupId,String to, String state,String visitRecordId) {
    this.familyGroupId = familyGroupId;
    this.to = to;
    this.state = state;
    this.visitRecordId = visitRecordId;
}
}
