/*
 * Exposes the room engine API as a process-wide singleton that forwards each call to one
 * TUIRoomEngineJni object. Most instance methods go through runOnMainThread, so when called off
 * the Android main thread they return before the forwarded call runs. The methods that return a
 * Request, an extension or the device manager instead call the JNI object directly on the calling
 * thread. Account-level calls (login, logout, self info, experimental API) are static and reach
 * static TUIRoomEngineJni methods without needing an instance. The application context saved by
 * login is later used to reach the shared TRTCCloud and its device, beauty and audio-effect
 * managers.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.extension.TUIRoomDeviceManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;

import java.util.List;

public class TUIRoomEngineImpl extends TUIRoomEngine {
    /**
     * Guarded by the class lock in sharedInstance and destroySharedInstance. It is null until
     * first requested, and null again after destroySharedInstance.
     */
    private static TUIRoomEngineImpl  sInstance;
    /**
     * Static and shared by every instance. It is set only by login, so getTRTCCloud,
     * setBeautyLevel and setWhitenessLevel use whichever application context the most recent login
     * supplied.
     */
    private static Context            sAppContext;
    /**
     * Assigned only inside the constructor's main-thread runnable and never reassigned. Runnables
     * posted later to the same handler are queued behind that one, so they see it set.
     */
    private        TUIRoomEngineJni   mTUIRoomEngineJni;
    /**
     * Bound to the main looper. It both queues forwarded calls and lets destroy drop any that are
     * still pending.
     */
    private final  Handler            mMainHandler = new Handler(Looper.getMainLooper());


    /**
     * Lazily creates the instance under the class lock, so concurrent first callers all receive
     * the same object.
     */
    public static TUIRoomEngineImpl sharedInstance() {
        synchronized (TUIRoomEngineImpl.class) {
            if (sInstance == null) {
                sInstance = new TUIRoomEngineImpl();
            }
            return sInstance;
        }
    }

    /**
     * Calls sharedInstance first, so if no instance exists one is built and then immediately
     * destroyed. The class lock is reentrant, so the nested synchronized block inside
     * sharedInstance does not block. The next sharedInstance call builds a new instance with a
     * fresh JNI object.
     */
    public static void destroySharedInstance() {
        synchronized (TUIRoomEngineImpl.class) {
            sharedInstance().destroy();
            sInstance = null;
        }
    }

    /**
     * When built on the main thread, the JNI object exists as soon as the constructor returns.
     * When built on another thread, it is created later on the main thread, so mTUIRoomEngineJni
     * stays null until that runnable runs.
     */
    private TUIRoomEngineImpl() {
        runOnMainThread(() -> mTUIRoomEngineJni = new TUIRoomEngineJni());
    }

    /**
     * Destroys the JNI object only if it was created, then clears every runnable still queued on
     * the handler. Forwarded calls that have not yet run are dropped, and their callbacks are
     * never handed to the JNI object. If the constructor's runnable itself was still queued, it is
     * dropped too and no JNI object is made.
     */
    private void destroy() {
        if (null != mTUIRoomEngineJni) {
            mTUIRoomEngineJni.destroy();
        }
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TUIRoomDefine.ActionCallback callback) {
        // Keeps the app-wide context from getApplicationContext rather than the caller's context,
        // so the static field does not hold the given context. A null context throws here, before
        // the JNI login is attempted.
        sAppContext = context.getApplicationContext();
        TUIRoomEngineJni.login(sAppContext, sdkAppId, userId, userSig, callback);
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.logout(callback);
    }

    public static void setSelfInfo(String userName, String avatarUrl,
                                   TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.setSelfInfo(userName, avatarUrl, callback);
    }

    /**
     * Overload taking a whole LoginUserInfo. It is forwarded to setLoginInfo rather than to the
     * two-argument setSelfInfo.
     */
    public static void setSelfInfo(TUIRoomDefine.LoginUserInfo selfUserInfo,
                                   TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.setLoginInfo(selfUserInfo, callback);
    }

    public static TUIRoomDefine.LoginUserInfo getSelfInfo() {
        return TUIRoomEngineJni.getSelfInfo();
    }

    public static void callExperimentalAPI(String jsonStr) {
        TUIRoomEngineJni.callExperimentalAPI(jsonStr);
    }

    @Override
    public void addObserver(TUIRoomObserver observer) {
        // Posting keeps observer registration ordered with the other forwarded calls. For example,
        // an observer added before createRoom is registered before createRoom reaches the JNI
        // object.
        runOnMainThread(() -> mTUIRoomEngineJni.addObserver(observer));
    }

    @Override
    public void removeObserver(TUIRoomObserver observer) {
        runOnMainThread(() -> mTUIRoomEngineJni.removeObserver(observer));
    }

    @Override
    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.createRoom(roomInfo, callback));
    }

    @Override
    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.destroyRoom(callback));
    }

    @Override
    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.enterRoom(roomId, callback));
    }

    @Override
    public void exitRoom(boolean isSyncWaitingExitResult, TUIRoomDefine.ActionCallback callback) {
        // The flag is forwarded unchanged. When called off the main thread, any synchronous wait
        // on the exit result happens inside the posted runnable, not in the caller.
        runOnMainThread(() -> mTUIRoomEngineJni.exitRoom(isSyncWaitingExitResult, callback));
    }

    /**
     * Not posted: the JNI call runs on the calling thread so its Request can be returned
     * synchronously. It reads mTUIRoomEngineJni directly instead of waiting behind the main-thread
     * queue.
     */
    @Override
    public TUIRoomDefine.Request connectOtherRoom(String roomId, String userId, int timeOut,
                                                  @NonNull TUIRoomDefine.RequestCallback callback) {
        return mTUIRoomEngineJni.connectOtherRoom(roomId, userId, timeOut, callback);
    }

    @Override
    public void disconnectOtherRoom(@NonNull TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.disconnectOtherRoom(callback));
    }

    @Override
    public void fetchRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.fetchRoomInfo(callback));
    }

    @Override
    public void updateRoomNameByAdmin(String roomName, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateRoomNameByAdmin(roomName, callback));
    }

    @Override
    public void updateRoomSpeechModeByAdmin(TUIRoomDefine.SpeechMode speechMode,
                                            TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateRoomSpeechModeByAdmin(speechMode, callback));
    }

    @Override
    public void updateRoomSeatModeByAdmin(TUIRoomDefine.SeatMode seatMode,
                                          TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateRoomSeatModeByAdmin(seatMode, callback));
    }

    @Override
    public void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType,
                                  @Nullable TUIVideoView videoView) {
        // A null view is allowed by the annotation and forwarded as is. The single-argument
        // overload below passes no stream type.
        runOnMainThread(() -> mTUIRoomEngineJni.setLocalVideoView(streamType, videoView));
    }

    @Override
    public void setLocalVideoView(@Nullable TUIVideoView view) {
        runOnMainThread(() -> mTUIRoomEngineJni.setLocalVideoView(view));
    }

    @Override
    public void openLocalCamera(boolean isFront, TUIRoomDefine.VideoQuality quality,
                                TUIRoomDefine.ActionCallback callback) {
        // The camera choice crosses to JNI as an int: true (front) becomes 1 and false becomes 0.
        runOnMainThread(() -> mTUIRoomEngineJni.openLocalCamera(isFront ? 1 : 0, quality, callback));
    }

    @Override
    public void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType,
                                   TUIVideoView videoView) {
        runOnMainThread(() -> mTUIRoomEngineJni.setRemoteVideoView(userId, streamType, videoView));
    }

    @Override
    public void closeLocalCamera() {
        // The lambda reads mTUIRoomEngineJni when the runnable runs, not when it is built on the
        // calling thread.
        runOnMainThread(() -> mTUIRoomEngineJni.closeLocalCamera());
    }

    @Override
    public void updateVideoQuality(TUIRoomDefine.VideoQuality quality) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateVideoQuality(quality));
    }

    @Override
    public void setVideoResolutionMode(TUIRoomDefine.VideoStreamType streamType,
                                       TUIRoomDefine.ResolutionMode mode) {
        runOnMainThread(() -> mTUIRoomEngineJni.setVideoResolutionMode(streamType, mode));
    }

    @Override
    public void updateVideoQualityEx(TUIRoomDefine.VideoStreamType streamType,
                                     TUIRoomDefine.RoomVideoEncoderParams params) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateVideoQualityEx(streamType, params));
    }

    @Override
    public void enableGravitySensor(boolean enable) {
        runOnMainThread(() -> mTUIRoomEngineJni.enableGravitySensor(enable));
    }

    @Override
    public void closeLocalMicrophone() {
        runOnMainThread(() -> mTUIRoomEngineJni.closeLocalMicrophone());
    }

    @Override
    public void updateAudioQuality(TUIRoomDefine.AudioQuality quality) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateAudioQuality(quality));
    }

    @Override
    public void startScreenSharing() {
        runOnMainThread(() -> mTUIRoomEngineJni.startScreenSharing());
    }

    @Override
    public void stopScreenSharing() {
        runOnMainThread(() -> mTUIRoomEngineJni.stopScreenSharing());
    }

    @Override
    public void startPushLocalVideo() {
        runOnMainThread(() -> mTUIRoomEngineJni.startPushLocalVideo());
    }

    @Override
    public void stopPushLocalVideo() {
        runOnMainThread(() -> mTUIRoomEngineJni.stopPushLocalVideo());
    }

    @Override
    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality,
                                    TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.openLocalMicrophone(quality, callback));
    }

    @Override
    public void startPushLocalAudio() {
        runOnMainThread(() -> mTUIRoomEngineJni.startPushLocalAudio());
    }

    @Override
    public void stopPushLocalAudio() {
        runOnMainThread(() -> mTUIRoomEngineJni.stopPushLocalAudio());
    }

    @Override
    public void muteLocalAudio() {
        runOnMainThread(() -> mTUIRoomEngineJni.muteLocalAudio());
    }

    @Override
    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.unmuteLocalAudio(callback));
    }

    @Override
    public void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType type, TUIRoomDefine.PlayCallback callback) {
        runOnMainThread(() -> {
            mTUIRoomEngineJni.startPlayRemoteVideo(userId, type, callback);
        });
    }

    @Override
    public void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType type) {
        runOnMainThread(() -> {
            mTUIRoomEngineJni.stopPlayRemoteVideo(userId, type);
        });
    }

    @Override
    public void muteRemoteAudioStream(String userId, boolean mute) {
        runOnMainThread(() -> {
            mTUIRoomEngineJni.muteRemoteAudioStream(userId, mute);
        });
    }

    @Override
    public void getUserList(long nextSequence, @NonNull TUIRoomDefine.GetUserListCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getUserList(nextSequence, callback));
    }

    @Override
    public void getUserInfo(String userId, @NonNull TUIRoomDefine.GetUserInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getUserInfo(userId, callback));
    }

    @Override
    public void changeUserRole(String userId, TUIRoomDefine.Role role,
                               TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.changeUserRole(userId, role, callback));
    }

    @Override
    public void kickRemoteUserOutOfRoom(String userId, @NonNull TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.kickRemoteUserOutOfRoom(userId, callback));
    }

    @Override
    public void addCategoryTagForUsers(int category, List<String> userIdList,
                                       TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.addCategoryTagForUsers(category, userIdList, callback));
    }

    @Override
    public void removeCategoryTagForUsers(int category, List<String> userIdList,
                                          TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.removeCategoryTagForUsers(category, userIdList, callback));
    }

    @Override
    public void getUserListByTag(int tag, long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getUserListByTag(tag, nextSequence, callback));
    }

    @Override
    public void disableDeviceForAllUserByAdmin(TUIRoomDefine.MediaDevice device, boolean allow,
                                               TUIRoomDefine.ActionCallback callback) {
        // The JNI method receives allow before device, the reverse of this method's own parameter
        // order.
        runOnMainThread(() -> mTUIRoomEngineJni.disableDeviceForAllUserByAdmin(allow, device, callback));
    }

    @Override
    public TUIRoomDefine.Request openRemoteDeviceByAdmin(String userId,
                                                         TUIRoomDefine.MediaDevice device,
                                                         int timeout,
                                                         @NonNull TUIRoomDefine.RequestCallback callback) {
        // Returns synchronously on the calling thread, like connectOtherRoom, so the caller gets
        // the Request before any reply arrives.
        return mTUIRoomEngineJni.openRemoteDeviceByAdmin(userId, device, timeout, callback);
    }

    @Override
    public void closeRemoteDeviceByAdmin(@NonNull String userId, TUIRoomDefine.MediaDevice device,
                                         @NonNull TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.closeRemoteDeviceByAdmin(userId, device, callback));
    }

    @Override
    public TUIRoomDefine.Request applyToAdminToOpenLocalDevice(TUIRoomDefine.MediaDevice device,
                                                               int timeoutSeconds,
                                                               @NonNull TUIRoomDefine.RequestCallback callback) {
        // Same synchronous, unposted path as openRemoteDeviceByAdmin; timeoutSeconds is passed
        // through unchanged.
        return mTUIRoomEngineJni.applyToAdminToOpenLocalDevice(device, timeoutSeconds, callback);
    }

    @Override
    public void setMaxSeatCount(int maxSeatCount, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.setMaxSeatCount(maxSeatCount, callback));
    }

    @Override
    public void getSeatList(@NonNull TUIRoomDefine.GetSeatListCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getSeatList(callback));
    }

    @Override
    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams lockParams,
                                @NonNull TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.lockSeatByAdmin(seatIndex, lockParams, callback));
    }

    @Override
    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout,
                                          @NonNull TUIRoomDefine.RequestCallback callback) {
        // Unposted like the other Request-returning methods, so the returned Request is available
        // immediately.
        return mTUIRoomEngineJni.takeSeat(seatIndex, timeout, callback);
    }

    @Override
    public void leaveSeat(@NonNull TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.leaveSeat(callback));
    }

    @Override
    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout,
                                                       @NonNull TUIRoomDefine.RequestCallback callback) {
        // Also runs on the calling thread and returns the JNI object's Request directly.
        return mTUIRoomEngineJni.takeUserOnSeatByAdmin(seatIndex, userId, timeout, callback);
    }

    @Override
    public void kickUserOffSeatByAdmin(int seatIndex, String userId,
                                       @NonNull TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.kickUserOffSeatByAdmin(seatIndex, userId, callback));
    }

    @Override
    public void getSeatApplicationList(@NonNull TUIRoomDefine.RequestListCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getSeatApplicationList(callback));
    }

    @Override
    public void sendTextMessage(String message, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.sendTextMessage(message, callback));
    }

    @Override
    public void sendCustomMessage(String message, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.sendCustomMessage(message, callback));
    }

    @Override
    public void disableSendingMessageByAdmin(String userId, boolean isDisable,
                                             TUIRoomDefine.ActionCallback callback) {
        // The JNI method receives isDisable before userId, the reverse of this method's parameter
        // order.
        runOnMainThread(() -> mTUIRoomEngineJni.disableSendingMessageByAdmin(isDisable, userId, callback));
    }

    @Override
    public void disableSendingMessageForAllUser(boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.disableSendingMessageForAllUser(isDisable, callback));
    }

    @Override
    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.cancelRequest(requestId, callback));
    }

    @Override
    public void responseRemoteRequest(String requestId, boolean agree,
                                      TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.responseRemoteRequest(requestId, agree, callback));
    }

    @Override
    public TRTCCloud getTRTCCloud() {
        // Not cached: each call asks TRTCCloud.sharedInstance using the context saved by login.
        // The three manager getters below all go through this method.
        return TRTCCloud.sharedInstance(sAppContext);
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return getTRTCCloud().getDeviceManager();
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return getTRTCCloud().getBeautyManager();
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return getTRTCCloud().getAudioEffectManager();
    }

    @Override
    public int switchCamera(boolean isFront) {
        // Delegates to the engine's own device manager rather than TXDeviceManager. The outcome of
        // the switch is not read, so 0 is returned in every case.
        TUIRoomDeviceManager deviceManager = getMediaDeviceManager();
        deviceManager.switchCamera(isFront);
        return 0;
    }

    @Override
    public void setBeautyLevel(int beautyStyle, float beautyLevel) {
        // Runs on the calling thread, not posted. It sets the style first and then the level, both
        // on the shared TRTCCloud's beauty manager.
        TRTCCloud cloud = TRTCCloud.sharedInstance(sAppContext);
        TXBeautyManager beautyManager = cloud.getBeautyManager();
        beautyManager.setBeautyStyle(beautyStyle);
        beautyManager.setBeautyLevel(beautyLevel);
    }

    @Override
    public void setWhitenessLevel(float whitenessLevel) {
        // Also unposted. It looks the shared TRTCCloud up again rather than going through
        // getBeautyManager, with the same result.
        TRTCCloud cloud = TRTCCloud.sharedInstance(sAppContext);
        TXBeautyManager beautyManager = cloud.getBeautyManager();
        beautyManager.setWhitenessLevel(whitenessLevel);
    }

    @Override
    public Object getExtension(TUICommonDefine.ExtensionType extensionType) {
        // Like getMediaDeviceManager below, this reads the JNI object on the calling thread and
        // returns whatever it holds for the given type.
        return mTUIRoomEngineJni.getExtension(extensionType);
    }

    @Override
    public TUIRoomDeviceManager getMediaDeviceManager() {
        return mTUIRoomEngineJni.getMediaDeviceManager();
    }

    // Runs directly when already on the main thread, otherwise posts to it.
    private void runOnMainThread(Runnable runnable) {
        // Looper.myLooper is the current thread's looper, or null on a thread without one, so
        // every thread other than main takes the post branch. When run inline, the work finishes
        // before the call returns. When posted, the caller returns first and runnables run in the
        // order they were posted.
        if (mMainHandler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }
}
