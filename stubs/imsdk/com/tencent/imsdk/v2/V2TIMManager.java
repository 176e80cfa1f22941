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
    /** The SDK's codes: not initialised, not logged in. */
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    /** How often a logged-in client asks the service for news. */
    public static final long SYNC_INTERVAL_MS = 2000;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private boolean initialized;
    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    /** The service's change counter up to which this client is up to date. */
    long rev;
    private boolean syncing;
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final Runnable syncTask = this::sync;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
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
