/*
 * Stand-in for Tencent IM SDK's V2TIMMessage (com.tencent.imsdk.v2): one message, text or custom.
 * Its content sits in the field "message" with the field names of the SDK's inner message
 * (senderUserID, receiverUserID, groupID...), which is what the app reads when it turns a
 * V2TIMMessage into JSON.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    Message message = new Message();

    /** The message as the IM service stores it. */
    static final class Message implements Serializable {
        String msgID;
        long rev;
        String senderUserID;
        String receiverUserID;
        String groupID;
        String nickName;
        String faceUrl;
        int elemType;
        String text;
        String data;
        String desc;
        String extension;
        /** Seconds since 1970. */
        long timestamp;
    }

    public String getMsgID() {
        return message.msgID;
    }

    public String getSender() {
        return message.senderUserID;
    }

    /** The other user of a one-to-one message; null for a group message. */
    public String getUserID() {
        if (message.groupID != null) {
            return null;
        }
        return isSelf() ? message.receiverUserID : message.senderUserID;
    }

    public String getGroupID() {
        return message.groupID;
    }

    public String getNickName() {
        return message.nickName;
    }

    public String getFaceUrl() {
        return message.faceUrl;
    }

    public int getElemType() {
        return message.elemType;
    }

    public long getTimestamp() {
        return message.timestamp;
    }

    public boolean isSelf() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return me != null && me.equals(message.senderUserID);
    }

    public V2TIMTextElem getTextElem() {
        return message.elemType == V2TIM_ELEM_TYPE_TEXT ? new V2TIMTextElem(message.text) : null;
    }

    public V2TIMCustomElem getCustomElem() {
        if (message.elemType != V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        byte[] data = message.data == null ? new byte[0] : message.data.getBytes(StandardCharsets.UTF_8);
        return new V2TIMCustomElem(data);
    }

    /** The service's order of this message. */
    long getRev() {
        return message.rev;
    }
}
