/*
 * Stand-in for Tencent IM SDK's V2TIMConversationManager (com.tencent.imsdk.v2): the user's
 * conversations (last message, unread count, pin and marks) as the IM service of stubs/server keeps
 * them. Changes made elsewhere reach the listeners through V2TIMManager's poll.
 */
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long lastTotal = -1;

    protected V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * nextSeq and count are ignored here. One call returns the whole list from the service.
     * Tencent's SDK returns at most count conversations, starting at nextSeq, and pages through
     * the rest.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        ImServer.get("conversations", null, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                List<V2TIMConversation> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonObject().getAsJsonArray("conversations")) {
                    list.add(ImServer.GSON.fromJson(e, V2TIMConversation.class));
                }
                if (callback != null) callback.onSuccess(new V2TIMConversationResult(list));
            }

            @Override
            public void onFail(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        ImServer.get("conversations", null, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                if (callback != null) callback.onSuccess(data.getAsJsonObject().get("unreadTotal").getAsLong());
            }

            @Override
            public void onFail(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("conversationID", conversationID);
        body.put("pinned", isPinned);
        ImServer.post("conversation/pin", body, new ImServer.Reply() {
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

    /** Removes the conversation and its messages from the user's list; a new message brings it back. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMMessageManager.conversationCall("conversation/delete", conversationID, callback);
    }

    /** Sets or clears a mark (V2TIM_CONVERSATION_MARK_TYPE_*) on each conversation. */
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                 V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("conversationIDs", conversationIDList);
        body.put("markType", markType);
        body.put("enable", enableMark);
        ImServer.post("conversation/mark", body, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                // Each entry is built with the no-argument constructor, and nothing is set on it
                // here. There is one per given ID, in order. Tencent's SDK fills each result with
                // its conversation's ID and result code.
                List<V2TIMConversationOperationResult> results = new ArrayList<>();
                for (int i = 0; i < conversationIDList.size(); i++) {
                    results.add(new V2TIMConversationOperationResult());
                }
                if (callback != null) callback.onSuccess(results);
            }

            @Override
            public void onFail(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    void reset() {
        listeners.clear();
        lastTotal = -1;
    }

    /** Hands a poll's changed conversations, and the unread total when it changed, to the listeners. */
    void dispatch(List<V2TIMConversation> changed, JsonObject sync) {
        if (!changed.isEmpty()) {
            for (V2TIMConversationListener l : listeners) {
                l.onConversationChanged(changed);
            }
        }
        long total = sync.get("unreadTotal").getAsLong();
        if (total != lastTotal) {
            lastTotal = total;
            for (V2TIMConversationListener l : listeners) {
                l.onTotalUnreadMessageCountChanged(total);
            }
        }
    }
}
