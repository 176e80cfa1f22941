/*
 * Stand-in for the chat UI kit's TUILogin (com.tencent.qcloud.tuicore): logs the user in to the IM
 * SDK stand-in (V2TIMManager, which checks the UserSig with the server) and keeps who is logged in,
 * with the nick name and avatar of the IM profile. As in the kit, login initialises the SDK first.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.Collections;
import java.util.List;

public class TUILogin {
    private static Context appContext;
    private static String nickName;
    private static String faceUrl;

    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().addIMSDKListener(listener);
        V2TIMManager.getInstance().initSDK(context, sdkAppId, config);
    }

    public static void unInit() {
        V2TIMManager.getInstance().unInitSDK();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().initSDK(context, sdkAppId, null);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadSelfInfo(userId);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        nickName = null;
        faceUrl = null;
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getNickName() {
        return nickName;
    }

    public static String getFaceUrl() {
        return faceUrl;
    }

    private static void loadSelfInfo(String userId) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (!infos.isEmpty() && userId.equals(getLoginUser())) {
                    nickName = infos.get(0).getNickName();
                    faceUrl = infos.get(0).getFaceUrl();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
