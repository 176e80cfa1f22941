/*
 * Stand-in for Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2): makes, sends and lists
 * messages and marks them read, through the IM service of stubs/server (ImServer). Messages from
 * others reach the listeners through V2TIMManager's poll.
 */
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    /** Ids of the messages this client sent; the poll does not hand them back. */
    final Set<String> sentHere = ConcurrentHashMap.newKeySet();

    protected V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.message.text = text;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, String extension) {
        V2TIMMessage m = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.message.data = new String(data, StandardCharsets.UTF_8);
        m.message.desc = description;
        m.message.extension = extension;
        return m;
    }

    /**
     * Sends to a user (receiver) or a group (groupID). The message object is updated with the id,
     * order and time the service gives it. Returns the message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // Here priority, onlineUserOnly and offlinePushInfo are ignored, while the SDK uses them;
        // for example, it does not store onlineUserOnly messages.
        V2TIMMessage.Message m = message.message;
        m.senderUserID = V2TIMManager.getInstance().getLoginUser();
        m.receiverUserID = groupID == null || groupID.isEmpty() ? receiver : null;
        m.groupID = groupID == null || groupID.isEmpty() ? null : groupID;
        sentHere.add(m.msgID);
        ImServer.post("send", m, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                message.message = ImServer.GSON.fromJson(data, V2TIMMessage.Message.class);
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onFail(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
        return m.msgID;
    }

    /** Up to count messages with a user, newest first, older than lastMsg when given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        conversationCall("read", "c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        conversationCall("read", "group_" + groupID, callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        conversationCall("conversation/clear", "c2c_" + userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        conversationCall("conversation/clear", "group_" + groupID, callback);
    }

    private V2TIMMessage newMessage(int elemType) {
        V2TIMMessage m = new V2TIMMessage();
        m.message.msgID = UUID.randomUUID().toString();
        m.message.elemType = elemType;
        m.message.timestamp = System.currentTimeMillis() / 1000;
        return m;
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        Map<String, String> query = new HashMap<>();
        query.put("conversationID", conversationID);
        query.put("count", String.valueOf(count));
        if (lastMsg != null) {
            query.put("beforeRev", String.valueOf(lastMsg.getRev()));
        }
        ImServer.get("messages", query, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                List<V2TIMMessage> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray()) {
                    list.add(V2TIMManager.toMessage(e));
                }
                Collections.reverse(list);
                if (callback != null) callback.onSuccess(list);
            }

            @Override
            public void onFail(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    static void conversationCall(String path, String conversationID, V2TIMCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("conversationID", conversationID);
        ImServer.post(path, body, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFail(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }
}
