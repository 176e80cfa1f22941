/* Stand-in for Tencent IM SDK's V2TIMConversation (com.tencent.imsdk.v2): a conversation of the logged-in user, as the IM service keeps it. */
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation implements Serializable {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_STAR = 0x1;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_UNREAD = 0x1 << 1;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_FOLD = 0x1 << 2;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_HIDE = 0x1 << 3;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    V2TIMMessage.Message lastMessage;
    List<Long> markList = new ArrayList<>();
    long orderKey;

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        if (lastMessage == null) {
            return null;
        }
        V2TIMMessage m = new V2TIMMessage();
        m.message = lastMessage;
        return m;
    }

    public List<Long> getMarkList() {
        return markList;
    }

    public long getOrderKey() {
        return orderKey;
    }
}
