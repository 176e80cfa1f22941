/*
 * Serializable message body with an int actionType and the businessID, data, desc and title
 * strings.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class CustomMaManageMessage implements Serializable {
public int actionType;
public String businessID;
public String data;
public String desc;
public String title;
}
