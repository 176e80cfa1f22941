/*
 * Holds the recipient, sender, numeric patient user id, name and entry state for sending one case
 * list.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

public class EventSendCaseList {
public String to;
public String from;
public long patientUserId;
public String name;
public int state = 0;  //0 表示从会话列表点进来, 1表示从群会话中点进来

public EventSendCaseList(String to,String from,long patientUserId,String name,int state) {
    this.to = to;
    this.from = from;
    this.patientUserId = patientUserId;
    this.name = name;
    this.state = state;
}

/**
 * Unlike the five-argument constructor, this one keeps state at its default of 0.
 */
public EventSendCaseList(String to,String from,long patientUserId,String name) {
    this.to = to;
    this.from = from;
    this.patientUserId = patientUserId;
    this.name = name;

}

}
