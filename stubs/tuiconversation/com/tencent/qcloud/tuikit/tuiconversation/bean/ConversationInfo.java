/*
 * Stand-in for the chat UI kit's ConversationInfo (com.tencent.qcloud.tuikit.tuiconversation.bean):
 * one row of the conversation list, made from the SDK's V2TIMConversation, or the row that stands
 * for all folded group chats (isMarkFold). from/to/second/needHide/userType are what the app adds
 * before it opens the chat.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String conversationId;
    private String id;
    private int type;
    private String title;
    private String iconUrl;
    private int unRead;
    private boolean top;
    private boolean markFold;
    private boolean markHidden;
    private boolean markUnread;
    private V2TIMMessage lastMessage;
    private long orderKey;
    private String from;
    private String to;
    private int second;
    private boolean needHide;
    private int userType;

    public static ConversationInfo of(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        info.conversationId = c.getConversationID();
        info.type = c.getType();
        info.id = c.getType() == V2TIMConversation.V2TIM_GROUP ? c.getGroupID() : c.getUserID();
        info.title = c.getShowName();
        info.iconUrl = c.getFaceUrl();
        info.unRead = c.getUnreadCount();
        info.top = c.isPinned();
        info.markFold = c.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD);
        info.markHidden = c.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE);
        info.markUnread = c.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD);
        info.lastMessage = c.getLastMessage();
        info.orderKey = c.getOrderKey();
        return info;
    }

    /** The row that stands for the folded group chats. */
    public static ConversationInfo foldItem(String title, int unRead, V2TIMMessage lastMessage, long orderKey) {
        ConversationInfo info = new ConversationInfo();
        info.conversationId = "group_fold";
        info.id = "group_fold";
        info.type = V2TIMConversation.V2TIM_GROUP;
        info.title = title;
        info.unRead = unRead;
        info.markFold = true;
        info.lastMessage = lastMessage;
        info.orderKey = orderKey;
        return info;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isGroup() {
        return type == V2TIMConversation.V2TIM_GROUP;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isMarkFold() {
        return markFold;
    }

    public boolean isMarkHidden() {
        return markHidden;
    }

    public void setMarkHidden(boolean markHidden) {
        this.markHidden = markHidden;
    }

    public boolean isMarkUnread() {
        return markUnread;
    }

    public void setMarkUnread(boolean markUnread) {
        this.markUnread = markUnread;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getOrderKey() {
        return orderKey;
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

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public boolean isNeedHide() {
        return needHide;
    }

    public void setNeedHide(boolean needHide) {
        this.needHide = needHide;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
