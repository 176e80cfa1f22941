/*
 * Stand-in for the chat UI kit's ChatInfo (com.tencent.qcloud.tuikit.tuichat.bean): who a chat is
 * with, as the chat screens get it in their bundle (chatId, chatName, chatType, isTopChat) with what
 * the app adds (from, to, userType). serviceRemainTime is read from the server's
 * continue-service answer, which the app parses into this type.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    private String chatName;
    private String from;
    private String to;
    private int userType;
    private int serviceRemainTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getServiceRemainTime() {
        return serviceRemainTime;
    }

    @Override
    public String toString() {
        return "ChatInfo{type=" + type + ", id=" + id + ", chatName=" + chatName + "}";
    }
}
