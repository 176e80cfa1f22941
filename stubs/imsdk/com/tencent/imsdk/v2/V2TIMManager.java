/*
 * Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2; the served SDK is native-only and
 * needs Tencent's cloud). The IM service is the app's backend stand-in (ImServer): login checks the
 * UserSig the server issued for that user (TXIM_USERSIG); while logged in the manager polls the
 * service every SYNC_INTERVAL_MS and hands what it brings to the listeners on the main thread.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    /** The SDK's code for a call before initSDK. */
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    /** How often a logged-in client asks the service for news. */
    public static final long SYNC_INTERVAL_MS = 2000;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private Context appContext;
    private boolean initialized;
    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    /** The service's change counter up to which this client is up to date. */
    long rev;
    private boolean syncing;
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final Runnable syncTask = this::sync;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /** A new application (a new process of the app) starts with a fresh SDK: no session, no listeners. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        Context app = context.getApplicationContext();
        if (appContext != null && appContext != app) {
            endSession();
            sdkListeners.clear();
            simpleListeners.clear();
            groupListeners.clear();
            getMessageManager().listeners.clear();
            getMessageManager().sentHere.clear();
            getConversationManager().reset();
        }
        appContext = app;
        initialized = true;
        return true;
    }

    public void unInitSDK() {
        endSession();
        initialized = false;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * Unlike the SDK, login here sends no onConnecting or onConnectSuccess to the SDK listeners.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            ImServer.MAIN.post(() -> {
                if (callback != null) callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
            });
            return;
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        Map<String, String> body = new HashMap<>();
        body.put("userID", userID);
        body.put("userSig", userSig);
        ImServer.post("login", body, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                JsonObject d = data.getAsJsonObject();
                ImServer.session = d.get("session").getAsString();
                rev = d.get("rev").getAsLong();
                loginUser = userID;
                loginStatus = V2TIM_STATUS_LOGINED;
                scheduleSync();
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFail(int code, String desc) {
                loginStatus = loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        ImServer.post("logout", null, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFail(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
        endSession();
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        Map<String, String> query = new HashMap<>();
        query.put("ids", String.join(",", userIDList));
        ImServer.get("users", query, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                List<V2TIMUserFullInfo> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray()) {
                    list.add(ImServer.GSON.fromJson(e, V2TIMUserFullInfo.class));
                }
                if (callback != null) callback.onSuccess(list);
            }

            @Override
            public void onFail(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    /**
     * Here listeners are only stored and never called, while the SDK reports member and group
     * changes to them.
     */
    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** Joins a group; 10010 when it does not exist, 10013 when the user is in it already. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        // Here the message argument is ignored, while the SDK sends it with the join request to
        // groups that need approval.
        groupCall("group/join", groupID, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        groupCall("group/quit", groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = getMessageManager().createCustomMessage(customData);
        // Here priority has no effect, unlike in the SDK.
        return getMessageManager().sendMessage(message, null, groupID, priority, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage m) {
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    private void groupCall(String path, String groupID, V2TIMCallback callback) {
        Map<String, String> body = new HashMap<>();
        body.put("groupID", groupID);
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

    static V2TIMMessage toMessage(JsonElement e) {
        V2TIMMessage m = new V2TIMMessage();
        m.message = ImServer.GSON.fromJson(e, V2TIMMessage.Message.class);
        return m;
    }

    /** Ends the local session: no more polling, nobody logged in. */
    private void endSession() {
        ImServer.MAIN.removeCallbacks(syncTask);
        ImServer.session = "";
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }

    private void scheduleSync() {
        ImServer.MAIN.removeCallbacks(syncTask);
        ImServer.MAIN.postDelayed(syncTask, SYNC_INTERVAL_MS);
    }

    /**
     * New messages (not those this client sent itself) go to the message listeners, then the
     * changed conversations.
     */
    private void deliver(JsonObject d) {
        for (JsonElement e : d.getAsJsonArray("messages")) {
            V2TIMMessage m = toMessage(e);
            if (getMessageManager().sentHere.remove(m.getMsgID())) {
                continue;
            }
            for (V2TIMAdvancedMsgListener l : getMessageManager().listeners) {
                l.onRecvNewMessage(m);
            }
            for (V2TIMSimpleMsgListener l : simpleListeners) {
                if (m.getGroupID() == null) {
                    // Here the sender is always empty, while the SDK fills it with the sender's
                    // id, nickname and face.
                    V2TIMUserInfo sender = new V2TIMUserInfo();
                    if (m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        l.onRecvC2CTextMessage(m.getMsgID(), sender, m.getTextElem().getText());
                    } else {
                        l.onRecvC2CCustomMessage(m.getMsgID(), sender, m.getCustomElem().getData());
                    }
                } else {
                    // This sender is empty too, unlike the group member the SDK passes.
                    V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
                    if (m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        l.onRecvGroupTextMessage(m.getMsgID(), m.getGroupID(), sender, m.getTextElem().getText());
                    } else {
                        l.onRecvGroupCustomMessage(m.getMsgID(), m.getGroupID(), sender, m.getCustomElem().getData());
                    }
                }
            }
        }
        List<V2TIMConversation> changed = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("conversations")) {
            changed.add(ImServer.GSON.fromJson(e, V2TIMConversation.class));
        }
        getConversationManager().dispatch(changed, d);
    }

    /** One poll: what changed since rev, or the news that this session was ended elsewhere. */
    private void sync() {
        if (loginUser == null || syncing) {
            return;
        }
        syncing = true;
        String session = ImServer.session;
        Map<String, String> query = new HashMap<>();
        query.put("since", String.valueOf(rev));
        ImServer.get("sync", query, new ImServer.Reply() {
            @Override
            public void onOk(JsonElement data) {
                syncing = false;
                if (!session.equals(ImServer.session)) {
                    return;
                }
                JsonObject d = data.getAsJsonObject();
                if (d.get("kicked").getAsBoolean()) {
                    endSession();
                    for (V2TIMSDKListener l : sdkListeners) {
                        l.onKickedOffline();
                    }
                    return;
                }
                rev = d.get("rev").getAsLong();
                deliver(d);
                scheduleSync();
            }

            @Override
            public void onFail(int code, String desc) {
                syncing = false;
                if (session.equals(ImServer.session)) {
                    scheduleSync();
                }
            }
        });
    }
}
