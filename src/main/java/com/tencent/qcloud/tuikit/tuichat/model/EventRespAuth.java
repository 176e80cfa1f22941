/*
 * Bundles a recipient, a doctor user id, an integer flag and a group marker as public fields.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

public class EventRespAuth {
public String doctorUserId;
public int flag;
public String to;

public boolean isGroup;

public EventRespAuth(String to, String doctorUserId,int flag,boolean isGroup) {
    this.to = to;
    this.flag = flag;
    this.doctorUserId = doctorUserId;
    this.isGroup = isGroup;

}
}
