package com.org.lewenhealthy.module.message.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GenerateTestUserSig;
import com.org.lewenhealthy.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static wrappers over TUILogin and TUICore, so callers never touch the Tencent login and routing
 * calls directly.
 */
public class TUIUtils {
    public static final String TAG = "TUIUtils";

    /**
     * 初始化
     * init
     *
     * @param context   Application context
     * @param SDKAppID  Tencent Cloud applied SDKAppID
     * @param sdkConfig Configuration, optional
     * @param listener  Listen for SDKLister status, optional
     */
    public static void init(Context context, int SDKAppID, V2TIMSDKConfig sdkConfig, V2TIMSDKListener listener) {
        // Must run before login; login below passes App.mContext and GenerateTestUserSig.SDKAPPID,
        // so the ID given here should match that constant.
        TUILogin.init(context, SDKAppID, sdkConfig, listener);
    }

    /**
     * 反初始化
     * unInit
     */
    public static void unInit() {
        TUILogin.unInit();
    }

    /**
     * 获取App全局Context
     * Application context obtained
     *
     * @return app context
     */
    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }


    /**
     * 登录方法
     * Login
     *
     * @param userId   用户Id
     * @param userSig  用户秘钥
     * @param callback 登录回调{@link V2TIMCallback}
     */
    public static void login(final String userId, final String userSig, final V2TIMCallback callback) {
        // Always uses the app-wide context and the fixed SDKAPPID, not the values given to init. A
        // null callback is allowed and the result is then dropped.
        TUILogin.login(App.mContext, GenerateTestUserSig.SDKAPPID, userId, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) callback.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 登出方法
     * logout
     *
     * @param callback 登出回调{@link TUICallback}
     */
    public static void logout(final TUICallback callback) {
        TUILogin.logout(callback);
    }

    /**
     * 跳转页面
     * start activity
     *
     * @param activityName Complete activity name"MainActivity", "TUIContactActivity", "TUIGroupActivity"
     * @param param        Parameters that need to be passed
     */
    public static void startActivity(String activityName, Bundle param) {
        TUICore.startActivity(activityName, param);
    }

    /**
     * 跳转到会话界面
     * start chat
     *
     * @param chatId     会话ID,C2C 为单聊用户的 user ID，GROUP 为群组 ID
     * @param chatName   会话名称
     * @param chatType   会话类型，C2C 或 GROUP
     * @param second     以 "second" 传给会话界面的数值
     * @param needHide   开启时需要隐藏自定义消息的view
     */
    public static void startChat(String chatId, String chatName, int chatType, int second, boolean needHide, String from, String to) {
        // Without a chat ID nothing is opened and no user lookup is made.
        if (TextUtils.isEmpty(chatId)) return;

        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        bundle.putInt("second", second);
        bundle.putBoolean("needHide", needHide);
        bundle.putString("from", from);
        bundle.putString("to", to);
        // Only the "to" user is looked up, and the roles of the sender and of group members are
        // never read.
        ArrayList<String> list = new ArrayList<>();
        list.add(to);
        // 先查询对方资料，取得角色后再打开会话界面
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // An empty or null result opens no screen, so the chat UI only ever receives a
                // bundle that carries "userType".
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                    V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                    bundle.putInt("userType", info.getRole());
                    // Chat types other than C2C and GROUP fall through and open nothing, even
                    // after a lookup that succeeds.
                    if (chatType == V2TIMConversation.V2TIM_C2C) {
                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                    } else if (chatType == V2TIMConversation.V2TIM_GROUP) {
                        TUICore.startActivity("TUIGroupChatActivity", bundle);
                    }

                }
            }

            // A failed lookup opens no chat screen; the user is shown why.
            @Override
            public void onError(int code, String desc) {
                ToastUtils.show(desc);
            }
        });
    }

    /**
     * 发起视频或者语音通话
     */
    public static void startCall(String sender, String type) {
        // The keys "sender" and "call_model_data" are what the TUICallingService "startCall"
        // method reads, so renaming them breaks the call.
        Map<String, Object> param = new HashMap<>();
        param.put("sender", sender);
        param.put("call_model_data", type);
        TUICore.callService("TUICallingService", "startCall", param);
    }
}
