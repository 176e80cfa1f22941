/*
 * Bridges a Java room API to a native engine through JNI. The constructor obtains a native
 * pipeline handle. Most instance methods first test that handle, turn enums into ints, wrap the
 * caller's listener in a small null-tolerant adapter and then call a static native method. Engine
 * events arrive through the package-private on* methods, which send each event to a snapshot of
 * the registered observers. The static create*, insert* and get* helpers build or read the Java
 * result objects from flat values. Login, logout and self-info calls are static and take no
 * handle. After destroy() the handle is 0, so guarded calls either return quietly or report FAILED
 * to their callback.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUIRoomDeviceManager;
import com.tencent.cloud.tuikit.engine.extension.internal.TUIRoomDeviceManagerImpl;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.tencent.cloud.tuikit.engine.room.internal.utils.SoLoader;
import com.tencent.liteav.base.annotations.JNINamespace;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@JNINamespace("tuikit::engine")
public class TUIRoomEngineJni {
    private static final String  TAG = "TUIRoomEngineJni";
    /**
     * Opaque native pipeline handle. It is set once by the constructor and reset to 0 by
     * destroy(). Every checkPipeline overload compares it against 0, so 0 is the only value
     * treated as "no engine". Nothing in this class changes it any other way.
     */
    private              long    mNativeTUIRoomEngineJni;
    /**
     * The list is copy-on-write, so a dispatch can walk it while another thread adds or removes
     * observers without a ConcurrentModificationException. addObserver keeps each observer in it
     * at most once, and destroy() empties it.
     */
    private              List<TUIRoomObserver> mObserverList              = new CopyOnWriteArrayList<>();
    /**
     * Created lazily by getMediaDeviceManager() and then reused for the life of this object.
     * destroy() does not reset it, so a later call still returns the same manager object.
     */
    private              TUIRoomDeviceManager  mDeviceManager;

    static {
        // Runs once, when the class is initialized, before any constructor or static method here
        // executes. The native libraries must be loaded before the first native method is linked.
        // Without this, the first native call would throw UnsatisfiedLinkError.
        SoLoader.loadAllLibraries();
    }

    public TUIRoomEngineJni() {
        // Passes this to native code together with the request for a pipeline. The returned long
        // is kept only as a handle, and every guarded call passes it back as its first argument.
        mNativeTUIRoomEngineJni = nativeCreatePipeline(this);
    }

    public void destroy() {
        // Makes destroy() idempotent: a second call sees 0 and skips the native destroy, so a
        // handle is never released twice.
        if (mNativeTUIRoomEngineJni != 0) {
            nativeDestroyPipeline(mNativeTUIRoomEngineJni);
            // Zeroing the handle after release turns every later guarded call into the failure
            // path of checkPipeline, instead of handing an already released handle back to native
            // code.
            mNativeTUIRoomEngineJni = 0;
            // Observers are dropped only when a pipeline was actually destroyed. A dispatch that
            // has already taken its snapshot still finishes with the old observers.
            mObserverList.clear();
        }
    }

    /**
     * Static pass-through that returns the long native code produces for the given object.
     * freeJObjectByAddress takes the same kind of long back. Neither method checks the pipeline
     * handle.
     */
    public static long getJObjectAddress(Object jObject) {
        return nativeGetJObjectAddress(jObject);
    }

    /**
     * Hands the given long straight to native code without validating it. Only a value obtained
     * from getJObjectAddress matches what that method produced.
     */
    public static void freeJObjectByAddress(long jObjAddress) {
        nativeFreeJObjectByAddress(jObjAddress);
    }

    /**
     * Static, so it needs no pipeline and is not guarded. It derives two directories from the
     * Context, bundles them into an EngineConfig that native code reads through its getters, and
     * wraps the listener. A null context gives empty strings for both paths rather than an
     * exception.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TUIRoomDefine.ActionCallback callback) {
        // The init path is the internal files directory, with a per-process subfolder added for
        // secondary processes (see getSDKInitPath).
        String initPaht = getSDKInitPath(context);
        // The log path always ends with a separator whenever the context is non-null (see
        // getSDKLogPath).
        String logPath = getSDKLogPath(context);
        EngineConfig config = new EngineConfig(initPaht, logPath);
        // The ActionCallback wrapper tolerates a null listener: the native result is then simply
        // dropped, and the code is converted to TUICommonDefine.Error only when a listener exists.
        nativeLogin(sdkAppId, userId, userSig, config, new ActionCallback(callback));
    }

    /**
     * Static and unguarded, like login: it works even after destroy() has zeroed the instance
     * handle.
     */
    public static void logout(TUIRoomDefine.ActionCallback callback) {
        nativeLogout(new ActionCallback(callback));
    }

    public static void setSelfInfo(String userName, String avatarUrl,
                                   TUIRoomDefine.ActionCallback callback) {
        // Both strings pass through unchanged. Results come back through the null-tolerant
        // ActionCallback wrapper.
        nativeSetSelfInfo(userName, avatarUrl, new ActionCallback(callback));
    }

    public static TUIRoomDefine.LoginUserInfo getSelfInfo() {
        // Native code returns a TUIRoomDefine.LoginUserInfo directly. The static factory
        // LoginUserInfo.createLoginUserInfo builds that type from its four plain fields.
        return nativeGetSelfInfo();
    }

    public static void setLoginInfo(TUIRoomDefine.LoginUserInfo selfInfo,
                                    TUIRoomDefine.ActionCallback callback) {
        // The LoginUserInfo adapter only keeps a reference to selfInfo and exposes getters for
        // native code to read. A null selfInfo therefore fails only when a getter is called, with
        // a NullPointerException.
        nativeSetLoginInfo(new LoginUserInfo(selfInfo), new ActionCallback(callback));
    }

    public static void callExperimentalAPI(String jsonStr) {
        // The JSON text is handed over as is, with no parsing or validation on the Java side and
        // no pipeline check.
        nativeCallExperimentalAPI(jsonStr);
    }

    public void addObserver(TUIRoomObserver observer) {
        // A null observer is ignored. An observer already present, by equals(), is not added
        // again, so each event reaches it at most once.
        if (observer != null && !mObserverList.contains(observer)) {
            mObserverList.add(observer);
        }
    }

    public void removeObserver(TUIRoomObserver observer) {
        // A null observer or one not in the list is ignored. Removal uses equals(), matching the
        // check in addObserver.
        if (observer != null && mObserverList.contains(observer)) {
            mObserverList.remove(observer);
        }
    }

    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        // The ActionCallback overload of checkPipeline reports FAILED with a "destroyed" message
        // and returns false. The method then exits before any wrapper is built or native code
        // runs.
        if (!checkPipeline(callback)) return;
        // RoomInfo is a read-through view: native code calls its getters, which read the caller's
        // object at that moment and call getValue() on roomType, speechMode and seatMode. A null
        // enum field fails only then.
        nativeCreateRoom(mNativeTUIRoomEngineJni, new RoomInfo(roomInfo), new ActionCallback(callback));
    }

    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        nativeDestroyRoom(mNativeTUIRoomEngineJni, new ActionCallback(callback));
    }

    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        // Uses the GetRoomInfoCallback overload of checkPipeline, so a destroyed engine reports
        // FAILED through that listener's onError.
        if (!checkPipeline(callback)) return;
        // The room id passes through unchanged. On success the wrapper forwards the RoomInfo that
        // native code supplies, and an int error code is converted with Error.fromInt.
        nativeEnterRoom(mNativeTUIRoomEngineJni, roomId, new GetRoomInfoCallback(callback));
    }

    public void exitRoom(boolean syncWaite, TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // syncWaite is passed through as is. Its effect on when the callback fires is decided by
        // native code.
        nativeExitRoom(mNativeTUIRoomEngineJni, syncWaite, new ActionCallback(callback));
    }

    public void fetchRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback) {
        if (!checkPipeline(callback)) return;
        // Shares the GetRoomInfoCallback wrapper with enterRoom, so both deliver a
        // TUIRoomDefine.RoomInfo object.
        nativeFetchRoomInfo(mNativeTUIRoomEngineJni, new GetRoomInfoCallback(callback));
    }

    public void updateRoomNameByAdmin(String roomName, TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        nativeUpdateRoomNameByAdmin(mNativeTUIRoomEngineJni, roomName, new ActionCallback(callback));
    }

    public void updateRoomSpeechModeByAdmin(TUIRoomDefine.SpeechMode speechMode,
                                            TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // getValue() is called only after the pipeline check passes. A null speechMode therefore
        // throws NullPointerException here, rather than reporting FAILED, when the engine is
        // alive.
        nativeUpdateRoomSpeechModeByAdmin(mNativeTUIRoomEngineJni, speechMode.getValue(),
                new ActionCallback(callback));
    }

    /**
     * Like its neighbours, this method checks the pipeline first, so after destroy() the callback
     * gets FAILED and no 0 handle reaches native code.
     */
    public void updateRoomSeatModeByAdmin(TUIRoomDefine.SeatMode seatMode,
                                          TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        nativeUpdateRoomSeatModeByAdmin(mNativeTUIRoomEngineJni, seatMode.getValue(),
                new ActionCallback(callback));
    }

    /**
     * Returns the request native code creates, so the caller can later cancel it by id through
     * cancelRequest.
     */
    public TUIRoomDefine.Request connectOtherRoom(String roomId, String requestText, int timeout
            , TUIRoomDefine.RequestCallback callback) {
        // On a destroyed engine the callback first receives onError with empty request and user
        // ids. The caller then gets a fresh, empty Request instead of null.
        if (!checkPipeline(callback)) return new TUIRoomDefine.Request();
        // The roomId, requestText and timeout values pass straight to native code, and the four
        // request outcomes come back through RequestCallback.
        return nativeConnectOtherRoom(mNativeTUIRoomEngineJni, roomId, requestText, timeout,
                new RequestCallback(callback));
    }

    public void disconnectOtherRoom(TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // Uses the same ActionCallback guard as the other one-shot room operations.
        nativeDisconnectOtherRoom(mNativeTUIRoomEngineJni, new ActionCallback(callback));
    }

    /**
     * Overload that also takes a stream type. It reaches the native method whose name marks it as
     * deprecated, while the single-argument overload below reaches the current one.
     */
    public void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType, TXCloudVideoView localView) {
        // The no-argument checkPipeline has no listener to notify, so on a destroyed engine this
        // call does nothing and reports nothing.
        if (!checkPipeline()) return;
        nativeSetLocalVideoViewDeprecated(mNativeTUIRoomEngineJni, streamType.getValue(), localView);
    }

    public void setLocalVideoView(TXCloudVideoView localView) {
        if (!checkPipeline()) return;
        nativeSetLocalVideoView(mNativeTUIRoomEngineJni, localView);
    }

    public void openLocalCamera(int cameraId, TUIRoomDefine.VideoQuality quality,
                                TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // cameraId is forwarded unchanged as the first int argument of the native method, and
        // quality as its enum int value.
        nativeOpenLocalCamera(mNativeTUIRoomEngineJni, cameraId, quality.getValue(),
                new ActionCallback(callback));
    }

    public void closeLocalCamera() {
        if (!checkPipeline()) return;
        // Void and listener-less: after destroy() the call is silently skipped.
        nativeCloseLocalCamera(mNativeTUIRoomEngineJni);
    }

    public void updateVideoQuality(TUIRoomDefine.VideoQuality quality) {
        if (!checkPipeline()) return;
        // Only the enum's int value crosses to native code. A null quality throws
        // NullPointerException once the guard has passed.
        nativeUpdateVideoQuality(mNativeTUIRoomEngineJni, quality.getValue());
    }

    public void updateVideoQualityEx(TUIRoomDefine.VideoStreamType streamType,
                                     TUIRoomDefine.RoomVideoEncoderParams params) {
        if (!checkPipeline()) return;
        // VideoEncoderParams exposes bitrate, fps, resolution and resolution mode through getters.
        // The two enum fields are converted with getValue() only when native code reads them.
        nativeUpdateVideoQualityEx(mNativeTUIRoomEngineJni, streamType.getValue(),
                new VideoEncoderParams(params));
    }

    public void setVideoResolutionMode(TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.ResolutionMode mode) {
        if (!checkPipeline()) return;
        // Both enums are turned into ints here, in argument order: stream type first, then mode.
        nativeSetVideoResolutionMode(mNativeTUIRoomEngineJni, streamType.getValue(), mode.getValue());
    }

    public void enableGravitySensor(boolean enable) {
        if (!checkPipeline()) return;
        // The boolean goes straight through. It is unguarded beyond the pipeline check, like the
        // other void media toggles.
        nativeEnableGravitySensor(mNativeTUIRoomEngineJni, enable);
    }

    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality,
                                    TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // Mirrors openLocalCamera: the guard notifies the listener, and the quality enum travels
        // as an int.
        nativeOpenLocalMicrophone(mNativeTUIRoomEngineJni, quality.getValue(),
                new ActionCallback(callback));
    }

    public void closeLocalMicrophone() {
        if (!checkPipeline()) return;
        nativeCloseLocalMicrophone(mNativeTUIRoomEngineJni);
    }

    public void updateAudioQuality(TUIRoomDefine.AudioQuality quality) {
        if (!checkPipeline()) return;
        // Void, so a destroyed engine gives no feedback to the caller.
        nativeUpdateAudioQuality(mNativeTUIRoomEngineJni, quality.getValue());
    }

    public void startScreenSharing() {
        if (!checkPipeline()) return;
        // Starts and stops of screen sharing are separate native calls with no shared state on the
        // Java side. Pairing them is left to the caller and to native code.
        nativeStartScreenSharing(mNativeTUIRoomEngineJni);
    }

    public void stopScreenSharing() {
        if (!checkPipeline()) return;
        nativeStopScreenSharing(mNativeTUIRoomEngineJni);
    }

    public void startPushLocalVideo() {
        if (!checkPipeline()) return;
        // Each start/stop push method is guarded by the silent checkPipeline() and carries no
        // listener.
        nativeStartPushLocalVideo(mNativeTUIRoomEngineJni);
    }

    public void stopPushLocalVideo() {
        if (!checkPipeline()) return;
        nativeStopPushLocalVideo(mNativeTUIRoomEngineJni);
    }

    public void startPushLocalAudio() {
        if (!checkPipeline()) return;
        nativeStartPushLocalAudio(mNativeTUIRoomEngineJni);
    }

    public void stopPushLocalAudio() {
        if (!checkPipeline()) return;
        nativeStopPushLocalAudio(mNativeTUIRoomEngineJni);
    }

    public void muteLocalAudio() {
        if (!checkPipeline()) return;
        // muteLocalAudio has no listener, while unmuteLocalAudio below takes one, so only the
        // unmute result can be observed here.
        nativeMuteLocalAudio(mNativeTUIRoomEngineJni);
    }

    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // The unmute result comes back asynchronously through the ActionCallback wrapper.
        nativeUnmuteLocalAudio(mNativeTUIRoomEngineJni, new ActionCallback(callback));
    }

    public void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType, TXCloudVideoView view) {
        if (!checkPipeline()) return;
        // The userId string and the view are passed unchanged. The stream type travels as its int
        // value.
        nativeSetRemoteVideoView(mNativeTUIRoomEngineJni, userId, streamType.getValue(), view);
    }

    public void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType,
                                     TUIRoomDefine.PlayCallback callback) {
        // This overload takes the userId so that, on a destroyed engine, onPlayError names the
        // user whose playback was requested.
        if (!checkPipeline(userId, callback)) return;
        // PlayCallback relays the loading, playing and error states for that user, converting the
        // int error code.
        nativeStartPlayRemoteVideo(mNativeTUIRoomEngineJni, userId, streamType.getValue(), new PlayCallback(callback));
    }

    public void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType) {
        if (!checkPipeline()) return;
        // Silent guard: stopping playback on a destroyed engine is a no-op with no notification.
        nativeStopPlayRemoteVideo(mNativeTUIRoomEngineJni, userId, streamType.getValue());
    }

    public void muteRemoteAudioStream(String userId, boolean isMute) {
        if (!checkPipeline()) return;
        // isMute is passed through as is, for the given user only.
        nativeMuteRemoteAudioStream(mNativeTUIRoomEngineJni, userId, isMute);
    }

    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        // Guarded by the GetUserListCallback overload, which reports FAILED through the caller's
        // onError.
        if (!checkPipeline(callback)) return;
        // nextSequence is passed through unchanged. The result arrives as a UserListResult, whose
        // own nextSequence field can be passed to the next call.
        nativeGetUserList(mNativeTUIRoomEngineJni, nextSequence, new GetUserListJniCallback(callback));
    }

    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        if (!checkPipeline(callback)) return;
        nativeGetUserInfo(mNativeTUIRoomEngineJni, userId, new GetUserInfoCallback(callback));
    }

    public void changeUserRole(String userId, TUIRoomDefine.Role role,
                               TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        nativeChangeUserRole(mNativeTUIRoomEngineJni, userId, role.getValue(),
                new ActionCallback(callback));
    }

    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        nativeKickRemoteUserOutOfRoom(mNativeTUIRoomEngineJni, userId,
                new ActionCallback(callback));
    }

    public void addCategoryTagForUsers(int categoryTag, List<String> userIdList,
                                       TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // Pre-sizing the array to the list length lets toArray fill and return that same array,
        // with no second allocation. An empty list gives a zero-length array, and a null list
        // throws NullPointerException after the guard.
        String[] tempUserIdList = new String[userIdList.size()];
        tempUserIdList = userIdList.toArray(tempUserIdList);
        // The tag and the user ids cross to native code as an int and a String array.
        nativeAddCategoryTagForUsers(mNativeTUIRoomEngineJni, categoryTag, tempUserIdList,
                new ActionCallback(callback));
    }

    public void removeCategoryTagForUsers(int categoryTag, List<String> userIdList,
                                          TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // Same list-to-array conversion as addCategoryTagForUsers, so the two methods send
        // identically shaped arguments.
        String[] tempUserIdList = new String[userIdList.size()];
        tempUserIdList = userIdList.toArray(tempUserIdList);
        nativeRemoveCategoryTagForUsers(mNativeTUIRoomEngineJni, categoryTag, tempUserIdList,
                new ActionCallback(callback));
    }

    public void getUserListByTag(int categoryTag, long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        if (!checkPipeline(callback)) return;
        // Reuses the GetUserListJniCallback wrapper, so tag queries and plain user queries deliver
        // the same UserListResult shape.
        nativeGetUserListByTag(mNativeTUIRoomEngineJni, categoryTag, nextSequence,
                new GetUserListJniCallback(callback));
    }

    public void disableDeviceForAllUserByAdmin(boolean isDisable, TUIRoomDefine.MediaDevice device,
                                  TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // The boolean and the device's int value go together in one native call that covers every
        // user.
        nativeDisableDeviceForAllUserByAdmin(mNativeTUIRoomEngineJni, isDisable, device.getValue(),
                new ActionCallback(callback));
    }

    public void closeRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device,
                                         TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // Targets a single user. The device enum is converted the same way as in
        // disableDeviceForAllUserByAdmin.
        nativeCloseRemoteDeviceByAdmin(mNativeTUIRoomEngineJni, userId, device.getValue(),
                new ActionCallback(callback));
    }

    public TUIRoomDefine.Request openRemoteDeviceByAdmin(String userId,
                                                         TUIRoomDefine.MediaDevice device,
                                                int timeout,
                                                TUIRoomDefine.RequestCallback callback) {
        // Same empty-Request fallback as connectOtherRoom: the listener hears FAILED with blank
        // ids, and the caller still gets a non-null object.
        if (!checkPipeline(callback)) return new TUIRoomDefine.Request();
        return nativeOpenRemoteDeviceByAdmin(mNativeTUIRoomEngineJni, userId, device.getValue(),
                timeout, new RequestCallback(callback));
    }

    public TUIRoomDefine.Request applyToAdminToOpenLocalDevice(TUIRoomDefine.MediaDevice device,
                                                               int timeout,
                                                TUIRoomDefine.RequestCallback callback) {
        if (!checkPipeline(callback)) return new TUIRoomDefine.Request();
        // No user id is sent: the request concerns the local device, and only the device and
        // timeout travel to native code.
        return nativeApplyToAdminToOpenLocalDevice(mNativeTUIRoomEngineJni, device.getValue(),
                timeout, new RequestCallback(callback));
    }

    public void setMaxSeatCount(int maxSeatCount, TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // The count is passed unchanged. Any range rules are applied by native code, and a failure
        // comes back through the callback.
        nativeSetMaxSeatCount(mNativeTUIRoomEngineJni, maxSeatCount,
                new ActionCallback(callback));
    }

    public void getSeatList(TUIRoomDefine.GetSeatListCallback callback) {
        if (!checkPipeline(callback)) return;
        // GetSeatListJniCallback forwards the List of SeatInfo that native code supplies.
        // createSeatInfoList can build such a list from parallel arrays.
        nativeGetSeatList(mNativeTUIRoomEngineJni, new GetSeatListJniCallback(callback));
    }

    public void getSeatApplicationList(TUIRoomDefine.RequestListCallback callback) {
        if (!checkPipeline(callback)) return;
        // Pending seat applications come back as a List of TUIRoomDefine.Request through the
        // RequestListCallback adapter.
        nativeGetSeatApplicationList(mNativeTUIRoomEngineJni, new RequestListCallback(callback));
    }

    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout,
                                          TUIRoomDefine.RequestCallback callback) {

        // On a destroyed engine the caller gets an empty Request, and its listener has already
        // been told FAILED.
        if (!checkPipeline(callback)) return new TUIRoomDefine.Request();
        // seatIndex and timeout go through unchanged. The returned Request identifies the pending
        // application.
        return nativeTakeSeat(mNativeTUIRoomEngineJni, seatIndex, timeout,
                new RequestCallback(callback));
    }

    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        nativeLeaveSeat(mNativeTUIRoomEngineJni, new ActionCallback(callback));
    }

    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams params, TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // SeatLockParams exposes the three lock flags through getters. Native code reads them from
        // the caller's params object, so a null params fails only when a getter runs.
        nativeLockSeatByAdmin(mNativeTUIRoomEngineJni, seatIndex, new SeatLockParams(params),
                new ActionCallback(callback));
    }

    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex,
                                                       String userId,
                                                       int timeout,
                                                       TUIRoomDefine.RequestCallback callback) {
        // Same guard and empty-Request fallback as takeSeat, but the request is raised on behalf
        // of userId.
        if (!checkPipeline(callback)) return new TUIRoomDefine.Request();
        return nativeTakeUserOnSeatByAdmin(mNativeTUIRoomEngineJni, seatIndex, userId, timeout,
                new RequestCallback(callback));
    }

    public void kickUserOffSeatByAdmin(int seatIndex,
                                       String userId,
                                       TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // Immediate action with no request object: its result comes through ActionCallback.
        nativeKickUserOffSeatByAdmin(mNativeTUIRoomEngineJni, seatIndex, userId,
                new ActionCallback(callback));
    }

    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // requestId should be an id from a Request returned by one of the request-creating methods
        // above. It is passed through unchanged.
        nativeCancelRequest(mNativeTUIRoomEngineJni, requestId, new ActionCallback(callback));
    }

    public void responseRemoteRequest(String requestId, boolean isAgree,
                                      TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // isAgree selects accept or reject for the given remote request, in a single native call.
        nativeResponseRemoteRequest(mNativeTUIRoomEngineJni, requestId, isAgree,
                new ActionCallback(callback));
    }

    public void sendTextMessage(String message, TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // The message string is sent as given. Delivery to other users arrives in their
        // onReceiveTextMessage.
        nativeSendTextMessage(mNativeTUIRoomEngineJni, message, new ActionCallback(callback));
    }

    public void sendCustomMessage(String customMessage, TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // The custom message string is sent as given. Delivery to other users arrives in their
        // onReceiveCustomMessage.
        nativeSendCustomMessage(mNativeTUIRoomEngineJni, customMessage, new ActionCallback(callback));
    }

    public void disableSendingMessageByAdmin(boolean isDisable, String userId,
                                             TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        // isDisable applies only to the named userId. The room-wide variant is
        // disableSendingMessageForAllUser.
        nativeDisableSendingMessageByAdmin(mNativeTUIRoomEngineJni, isDisable, userId,
                new ActionCallback(callback));
    }

    public void disableSendingMessageForAllUser(boolean isDisable,
                                                TUIRoomDefine.ActionCallback callback) {
        if (!checkPipeline(callback)) return;
        nativeDisableSendingMessageForAllUser(mNativeTUIRoomEngineJni, isDisable,
                new ActionCallback(callback));
    }

    public Object getExtension(TUICommonDefine.ExtensionType extensionType) {
        Object extension = null;
        // equals is called on the constant, so a null extensionType does not throw and simply
        // falls through. Only DEVICE_MANAGER yields an object; every other type returns null.
        if (TUICommonDefine.ExtensionType.DEVICE_MANAGER.equals(extensionType)) {
            extension = getMediaDeviceManager();
        }
        return extension;
    }

    public TUIRoomDeviceManager getMediaDeviceManager() {
        // Only the first call reaches native code. Later calls return the cached manager whatever
        // the current handle value is.
        if (mDeviceManager == null) {
            // The native device manager handle is taken from the pipeline handle current at the
            // first call and then owned by the TUIRoomDeviceManagerImpl instance.
            long nativeDeviceManager = nativeGetMediaDeviceManager(mNativeTUIRoomEngineJni);
            mDeviceManager = new TUIRoomDeviceManagerImpl(nativeDeviceManager);
        }
        return mDeviceManager;
    }

    void onError(int errorCode, String errorMessage) {
        // Works on a fresh copy, so an observer that adds or removes observers during this
        // dispatch changes only later dispatches.
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            // The raw int error code becomes an Error enum once here, and every observer receives
            // the same converted value.
            listener.onError(TUICommonDefine.Error.fromInt(errorCode), errorMessage);
        }
    }

    /**
     * Unlike onError, the reason already arrives as an enum. createKickedOutOfRoomReason below
     * turns an int into that enum.
     */
    void onKickedOutOfRoom(String roomId, TUIRoomDefine.KickedOutOfRoomReason reason, String message) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onKickedOutOfRoom(roomId, reason, message);
        }
    }

    void onKickedOffLine(String message) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onKickedOffLine(message);
        }
    }

    /**
     * Carries no arguments. Each snapshot observer is told in list order, which is the order they
     * were added.
     */
    void onUserSigExpired() {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onUserSigExpired();
        }
    }

    void onRoomDismissed(String roomId) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRoomDismissed(roomId);
        }
    }

    /**
     * roomId and roomName are relayed unchanged to each observer in the snapshot.
     */
    void onRoomNameChanged(String roomId, String roomName) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRoomNameChanged(roomId, roomName);
        }
    }

    void onAllUserMicrophoneDisableChanged(String roomId, boolean isDisable) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onAllUserMicrophoneDisableChanged(roomId, isDisable);
        }
    }

    void onAllUserCameraDisableChanged(String roomId, boolean isDisable) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onAllUserCameraDisableChanged(roomId, isDisable);
        }
    }

    void onSendMessageForAllUserDisableChanged(String roomId, boolean isDisable) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onSendMessageForAllUserDisableChanged(roomId, isDisable);
        }
    }

    /**
     * The mode arrives as an enum; createSpeechMode maps an int to it with SpeechMode.fromInt.
     */
    void onRoomSpeechModeChanged(String roomId, TUIRoomDefine.SpeechMode speechMode) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRoomSpeechModeChanged(roomId, speechMode);
        }
    }

    /**
     * createSeatMode maps an int to this enum.
     */
    void onRoomSeatModeChanged(String roomId, TUIRoomDefine.SeatMode seatMode) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRoomSeatModeChanged(roomId, seatMode);
        }
    }

    /**
     * The userInfo object is shared: every observer receives the same instance.
     */
    void onRemoteUserEnterRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRemoteUserEnterRoom(roomId, userInfo);
        }
    }

    void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRemoteUserLeaveRoom(roomId, userInfo);
        }
    }

    /**
     * The role arrives as an enum; createRole builds it from an int with Role.fromInt.
     */
    void onUserRoleChanged(String userId, TUIRoomDefine.Role role) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onUserRoleChanged(userId, role);
        }
    }

    /**
     * Stream type and reason arrive as enums; createVideoStreamType and createChangeReason produce
     * them from ints.
     */
    void onUserVideoStateChanged(String userId, TUIRoomDefine.VideoStreamType streamType,
                                 boolean isVideoAvailable, TUIRoomDefine.ChangeReason reason) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onUserVideoStateChanged(userId, streamType, isVideoAvailable, reason);
        }
    }

    void onUserAudioStateChanged(String userId, boolean isAudioAvailable,
                                 TUIRoomDefine.ChangeReason reason) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onUserAudioStateChanged(userId, isAudioAvailable, reason);
        }
    }

    /**
     * The same map instance is handed to every observer; createVolumeMap builds such a map from
     * parallel arrays.
     */
    void onUserVoiceVolumeChanged(Map<String, Integer> volumeMap) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onUserVoiceVolumeChanged(volumeMap);
        }
    }

    void onSendMessageForUserDisableChanged(String roomId, String userId, boolean isDisable) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onSendMessageForUserDisableChanged(roomId, userId, isDisable);
        }
    }

    /**
     * The same map instance goes to every observer; createNetWorkMap builds it from six parallel
     * arrays.
     */
    void onUserNetworkQualityChanged(Map<String, TUICommonDefine.NetworkInfo> map) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onUserNetworkQualityChanged(map);
        }
    }

    /**
     * The reason stays a raw int here, unlike the other events, and is passed to observers without
     * conversion.
     */
    void onUserScreenCaptureStopped(int reason) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onUserScreenCaptureStopped(reason);
        }
    }

    void onRoomMaxSeatCountChanged(String roomId, int maxSeatCount) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRoomMaxSeatCountChanged(roomId, maxSeatCount);
        }
    }

    /**
     * Three lists travel together: the full seat list plus the entries newly seated and the
     * entries that left, each shared by every observer.
     */
    void onSeatListChanged(List<TUIRoomDefine.SeatInfo> seatList,
                           List<TUIRoomDefine.SeatInfo> seatedList,
                           List<TUIRoomDefine.SeatInfo> leftList) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onSeatListChanged(seatList, seatedList, leftList);
        }
    }

    /**
     * The Request instance is shared by every observer; Request.createRequest builds one from flat
     * values.
     */
    void onRequestReceived(TUIRoomDefine.Request request) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRequestReceived(request);
        }
    }

    void onRequestCancelled(String requestId, String userId) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRequestCancelled(requestId, userId);
        }
    }

    void onRequestProcessed(String requestId, String userId) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onRequestProcessed(requestId, userId);
        }
    }

    /**
     * The Message instance is shared by every observer; Message.createMessage builds one from flat
     * values.
     */
    void onReceiveTextMessage(String roomId, TUICommonDefine.Message message) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onReceiveTextMessage(roomId, message);
        }
    }

    void onReceiveCustomMessage(String roomId, TUICommonDefine.Message message) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onReceiveCustomMessage(roomId, message);
        }
    }

    void onKickedOffSeat(String roomId) {
        List<TUIRoomObserver> listeners = copyOnReadListeners();
        for (TUIRoomObserver listener : listeners) {
            listener.onKickedOffSeat(roomId);
        }
    }

    /**
     * Adapter handed to native code for one-shot operations. It forwards success, converts an int
     * error code with Error.fromInt, and does nothing when built around a null listener.
     */
    static class ActionCallback {
        private TUIRoomDefine.ActionCallback mCallback;

        public ActionCallback(TUIRoomDefine.ActionCallback callback) {
            mCallback = callback;
        }

        public void onSuccess() {
            if (mCallback != null) {
                mCallback.onSuccess();
            }
        }

        public void onError(int code, String message) {
            if (mCallback != null) {
                mCallback.onError(TUICommonDefine.Error.fromInt(code), message);
            }
        }
    }

    /**
     * Same null-tolerant pattern as ActionCallback, but success carries a TUIRoomDefine.RoomInfo.
     */
    static class GetRoomInfoCallback {
        private TUIRoomDefine.GetRoomInfoCallback mCallback;

        public GetRoomInfoCallback(TUIRoomDefine.GetRoomInfoCallback callback) {
            mCallback = callback;
        }

        void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {
            if (mCallback != null) {
                mCallback.onSuccess(roomInfo);
            }
        }

        public void onError(int code, String message) {
            if (mCallback != null) {
                mCallback.onError(TUICommonDefine.Error.fromInt(code), message);
            }
        }
    }

    /**
     * Immutable pair of directories built by login() and read by native code through its two
     * getters. Either path can be an empty string when login was given a null Context.
     */
    static class EngineConfig {
        private String initPath;
        private String logPath;

        public EngineConfig(String initPath, String logPath) {
            this.initPath = initPath;
            this.logPath = logPath;
        }

        public String getInitPath() { return initPath; }

        public String getLogPath() { return logPath; }
    }

    /**
     * Relays the five possible outcomes of a timed request: accepted, rejected, timeout, cancelled
     * and error. Only onError converts an int code. Each method is a no-op when the listener is
     * null.
     */
    static class RequestCallback {
        private TUIRoomDefine.RequestCallback mCallback;

        public RequestCallback(TUIRoomDefine.RequestCallback callback) {
            mCallback = callback;
        }

        void onAccepted(String requestId, String userId) {
            if (mCallback != null) {
                mCallback.onAccepted(requestId, userId);
            }
        }

        void onRejected(String requestId, String userId, String message) {
            if (mCallback != null) {
                mCallback.onRejected(requestId, userId, message);
            }
        }

        void onTimeout(String requestId, String userId) {
            if (mCallback != null) {
                mCallback.onTimeout(requestId, userId);
            }
        }

        void onCancelled(String requestId, String userId) {
            if (mCallback != null) {
                mCallback.onCancelled(requestId, userId);
            }
        }

        void onError(String requestId, String userId, int code, String message) {
            if (mCallback != null) {
                mCallback.onError(requestId, userId, TUICommonDefine.Error.fromInt(code), message);
            }
        }
    }

    /**
     * Relays playback states for one remote user, converting the int code only in onPlayError.
     */
    static class PlayCallback {
        private TUIRoomDefine.PlayCallback mCallback;

        public PlayCallback(TUIRoomDefine.PlayCallback callback) {
            mCallback = callback;
        }

        void onPlaying(String userId) {
            if (mCallback != null) {
                mCallback.onPlaying(userId);
            }
        }

        void onLoading(String userId) {
            if (mCallback != null) {
                mCallback.onLoading(userId);
            }
        }

        void onPlayError(String userId, int code, String message) {
            if (mCallback != null) {
                mCallback.onPlayError(userId, TUICommonDefine.Error.fromInt(code), message);
            }
        }
    }

    /**
     * Read-through view over a caller's RoomInfo. It makes no copy, so each getter reads the
     * field's value at the moment native code calls it. Enum getters return getValue() ints.
     */
    static class RoomInfo {
        private TUIRoomDefine.RoomInfo mRoomInfo;

        public RoomInfo(TUIRoomDefine.RoomInfo roomInfo) {
            mRoomInfo = roomInfo;
        }

        public String getRoomId() {
            return mRoomInfo.roomId;
        }

        public int getRoomType() {
            return mRoomInfo.roomType.getValue();
        }

        public String getName() {
            return mRoomInfo.name;
        }

        public int getSpeechMode() {
            return mRoomInfo.speechMode.getValue();
        }

        public boolean isCameraDisableForAllUser() {
            return mRoomInfo.isCameraDisableForAllUser;
        }

        public boolean isMicrophoneDisableForAllUser() {
            return mRoomInfo.isMicrophoneDisableForAllUser;
        }

        public boolean isMessageDisableForAllUser() {
            return mRoomInfo.isMessageDisableForAllUser;
        }

        public boolean isSeatEnabled() {
            return mRoomInfo.isSeatEnabled;
        }

        public int getSeatMode() {
            return mRoomInfo.seatMode.getValue();
        }

        public int getMaxSeatCount() {
            return mRoomInfo.maxSeatCount;
        }
    }

    /**
     * Read-through wrapper for setLoginInfo. Its static factory goes the other way, building a
     * TUIRoomDefine.LoginUserInfo from plain fields.
     */
    static class LoginUserInfo {
        private TUIRoomDefine.LoginUserInfo mUserInfo;

        public LoginUserInfo(TUIRoomDefine.LoginUserInfo userInfo) {
            mUserInfo = userInfo;
        }

        public static TUIRoomDefine.LoginUserInfo createLoginUserInfo(String userId, String userName,
                                                                      String avatarUrl,
                                                                      HashMap<String, byte[]> customInfo) {
            // The factory stores the given customInfo map by reference and does not copy its byte
            // arrays.
            TUIRoomDefine.LoginUserInfo userInfo = new TUIRoomDefine.LoginUserInfo();
            userInfo.userId = userId;
            userInfo.userName = userName;
            userInfo.avatarUrl = avatarUrl;
            userInfo.customInfo = customInfo;
            return userInfo;
        }

        public String getUserId() {
            return mUserInfo.userId;
        }

        public String getUserName() {
            return mUserInfo.userName;
        }

        public String getAvatarUrl() {
            return mUserInfo.avatarUrl;
        }

        /**
         * Returns the raw map held by the wrapped object, which can be null if the caller never
         * set it.
         */
        public HashMap getCustomInfo() {
            return mUserInfo.customInfo;
        }


    }

    /**
     * Holds a UserInfo reference. Its static factory assembles a TUIRoomDefine.UserInfo from flat
     * values, mapping the int role with Role.fromInt.
     */
    static class UserInfo {
        private TUIRoomDefine.UserInfo mUserInfo;

        public UserInfo(TUIRoomDefine.UserInfo userInfo) {
            mUserInfo = userInfo;
        }

        public static TUIRoomDefine.UserInfo createUserInfo(String userId, String userName,
                                                            String avatarUrl, int role,
                                                            boolean hasAudioStream,
                                                            boolean hasVideoStream,
                                                            boolean hasScreenStream,
                                                            HashMap<String, byte[]> roomCustomInfo) {
            TUIRoomDefine.UserInfo info = new TUIRoomDefine.UserInfo();
            info.userId = userId;
            info.userName = userName;
            info.avatarUrl = avatarUrl;
            info.userRole = TUIRoomDefine.Role.fromInt(role);
            info.hasAudioStream = hasAudioStream;
            info.hasVideoStream = hasVideoStream;
            info.hasScreenStream = hasScreenStream;
            // The custom-info map is stored by reference. createCustomInfo and insertCustomInfo
            // below build such a map entry by entry.
            info.roomCustomInfo = roomCustomInfo;
            return info;
        }
    }

    /**
     * The factory pairs a paging cursor with a user list. The list is stored by reference, so one
     * built with createUserInfoList and insertUserInfo can be passed in directly.
     */
    static class UserListResult {
        private TUIRoomDefine.UserListResult mUserListResult;

        public UserListResult(TUIRoomDefine.UserListResult userListResult) {
            mUserListResult = userListResult;
        }

        public static TUIRoomDefine.UserListResult createUserListResult(long nextSequence,
                                                                        List<TUIRoomDefine.UserInfo> userInfoList) {
            TUIRoomDefine.UserListResult result = new TUIRoomDefine.UserListResult();
            result.nextSequence = nextSequence;
            result.userInfoList = userInfoList;
            return result;
        }
    }

    /**
     * Factory for a single Request: the action int goes through RequestAction.fromInt, while
     * timestamp, ids and content are copied as given.
     */
    static class Request {
        private TUIRoomDefine.Request mRequest;

        public Request(TUIRoomDefine.Request request) {
            mRequest = request;
        }

        public static TUIRoomDefine.Request createRequest(int requestAction, int timestamp,
                                                          String requestId,
                                                          String userId, String content) {
            TUIRoomDefine.Request request = new TUIRoomDefine.Request();
            request.requestAction = TUIRoomDefine.RequestAction.fromInt(requestAction);
            request.timestamp = timestamp;
            request.requestId = requestId;
            request.userId = userId;
            request.content = content;
            return request;
        }
    }

    /**
     * The factory maps its content argument into the Message's message field. Every other argument
     * lands in the field of the same name.
     */
    static class Message {
        private TUICommonDefine.Message mMessage;

        public Message(TUICommonDefine.Message message) {
            mMessage = message;
        }

        public static TUICommonDefine.Message createMessage(String messageId, String content,
                                                         long timestamp, String userId,
                                                         String userName, String avatarUrl) {
            TUICommonDefine.Message message = new TUICommonDefine.Message();
            message.messageId = messageId;
            message.message = content;
            message.timestamp = timestamp;
            message.userId = userId;
            message.userName = userName;
            message.avatarUrl = avatarUrl;
            return message;
        }
    }

    /**
     * Null-tolerant relay for a single user lookup, converting error codes with Error.fromInt.
     */
    static class GetUserInfoCallback {
        private TUIRoomDefine.GetUserInfoCallback mCallback;

        public GetUserInfoCallback(TUIRoomDefine.GetUserInfoCallback callback) {
            mCallback = callback;
        }

        public void onSuccess(TUIRoomDefine.UserInfo userInfo) {
            if (mCallback != null) {
                mCallback.onSuccess(userInfo);
            }
        }

        public void onError(int code, String message) {
            if (mCallback != null) {
                mCallback.onError(TUICommonDefine.Error.fromInt(code), message);
            }
        }
    }

    /**
     * Shared by getUserList and getUserListByTag. Both deliver a TUIRoomDefine.UserListResult on
     * success.
     */
    static class GetUserListJniCallback {
        private TUIRoomDefine.GetUserListCallback mCallback;

        public GetUserListJniCallback(TUIRoomDefine.GetUserListCallback callback) {
            mCallback = callback;
        }

        public void onSuccess(TUIRoomDefine.UserListResult userListResult) {
            if (mCallback != null) {
                mCallback.onSuccess(userListResult);
            }
        }

        public void onError(int code, String message) {
            if (mCallback != null) {
                mCallback.onError(TUICommonDefine.Error.fromInt(code), message);
            }
        }
    }

    /**
     * Read-through encoder settings for updateVideoQualityEx. The two enum getters call getValue()
     * at read time.
     */
    static class VideoEncoderParams {
        private TUIRoomDefine.RoomVideoEncoderParams mVideoEncoderParams;

        public VideoEncoderParams(TUIRoomDefine.RoomVideoEncoderParams params) {
            mVideoEncoderParams = params;
        }

        public int getBitrate() {
            return mVideoEncoderParams.bitrate;
        }

        public int getFps() {
            return mVideoEncoderParams.fps;
        }

        public int getVideoResolution() {
            return mVideoEncoderParams.videoResolution.getValue();
        }

        public int getResMode() {
            return mVideoEncoderParams.resolutionMode.getValue();
        }
    }

    /**
     * Exposes the three lock flags of the caller's params to native code without copying them.
     */
    static class SeatLockParams {
        private TUIRoomDefine.SeatLockParams mLockParams;

        public SeatLockParams(TUIRoomDefine.SeatLockParams params) {
            mLockParams = params;
        }

        public boolean isSeatLock() {
            return mLockParams.lockSeat;
        }

        public boolean isAudioLock() {
            return mLockParams.lockAudio;
        }

        public boolean isVideoLock() {
            return mLockParams.lockVideo;
        }
    }

    /**
     * Delivers pending seat applications as a List of Request, or a converted error.
     */
    static class RequestListCallback {
        private TUIRoomDefine.RequestListCallback mCallback;

        public RequestListCallback(TUIRoomDefine.RequestListCallback callback) {
            mCallback = callback;
        }

        public void onSuccess(List<TUIRoomDefine.Request> requestList) {
            if (mCallback != null) {
                mCallback.onSuccess(requestList);
            }
        }

        public void onError(int code, String message) {
            if (mCallback != null) {
                mCallback.onError(TUICommonDefine.Error.fromInt(code), message);
            }
        }
    }

    /**
     * Delivers the seat list, or a converted error. It does nothing when the listener is null.
     */
    static class GetSeatListJniCallback {
        private TUIRoomDefine.GetSeatListCallback mCallback;

        public GetSeatListJniCallback(TUIRoomDefine.GetSeatListCallback callback) {
            mCallback = callback;
        }

        public void onSuccess(List<TUIRoomDefine.SeatInfo> seatInfoList) {
            if (mCallback != null) {
                mCallback.onSuccess(seatInfoList);
            }
        }

        public void onError(int code, String message) {
            if (mCallback != null) {
                mCallback.onError(TUICommonDefine.Error.fromInt(code), message);
            }
        }
    }

    /**
     * Instance-level converters from int to enum, each a direct fromInt call, kept next to the
     * static factories.
     */
    TUIRoomDefine.Role createRole(int roleValue) {
        return TUIRoomDefine.Role.fromInt(roleValue);
    }

    /**
     * Static factory that maps three enum ints through fromInt and copies the rest as given. It
     * also fills ownerId, memberCount and createTime, which the RoomInfo adapter's getters do not
     * expose.
     */
    public static TUIRoomDefine.RoomInfo createRoomInfo(String ownerId, long createTime,
                                                        int memberCount, String roomId,
                                                        int roomType, String name,
                                                        int speechMode,
                                                        boolean isCameraDisabled,
                                                        boolean isMicrophoneDisabled,
                                                        boolean isMessageDisabled,
                                                        boolean isSeatEnable,
                                                        int seatMode, int maxSeatCount) {
        TUIRoomDefine.RoomInfo roomInfo = new TUIRoomDefine.RoomInfo();
        roomInfo.roomId = roomId;
        roomInfo.roomType = TUIRoomDefine.RoomType.fromInt(roomType);
        roomInfo.name = name;
        roomInfo.speechMode = TUIRoomDefine.SpeechMode.fromInt(speechMode);
        roomInfo.isCameraDisableForAllUser = isCameraDisabled;
        roomInfo.isMicrophoneDisableForAllUser = isMicrophoneDisabled;
        roomInfo.isMessageDisableForAllUser = isMessageDisabled;
        roomInfo.isSeatEnabled = isSeatEnable;
        roomInfo.seatMode = TUIRoomDefine.SeatMode.fromInt(seatMode);
        roomInfo.maxSeatCount = maxSeatCount;
        roomInfo.ownerId = ownerId;
        roomInfo.memberCount = memberCount;
        roomInfo.createTime = createTime;
        return roomInfo;
    }

    TUIRoomDefine.SpeechMode createSpeechMode(int speechValue) {
        return TUIRoomDefine.SpeechMode.fromInt(speechValue);
    }

    TUIRoomDefine.SeatMode createSeatMode(int speechValue) {
        return TUIRoomDefine.SeatMode.fromInt(speechValue);
    }

    TUIRoomDefine.VideoStreamType createVideoStreamType(int streamType) {
        return TUIRoomDefine.VideoStreamType.fromInt(streamType);
    }

    TUIRoomDefine.ChangeReason createChangeReason(int reason) {
        return TUIRoomDefine.ChangeReason.fromInt(reason);
    }

    TUIRoomDefine.KickedOutOfRoomReason createKickedOutOfRoomReason(int reason) {
        return TUIRoomDefine.KickedOutOfRoomReason.fromInt(reason);
    }

    /**
     * Pairs two parallel arrays by index; userIdList sets the length. For example ["a","b"] with
     * [10,80] gives {a=10, b=80}. A shorter volumeList throws ArrayIndexOutOfBoundsException, and
     * a repeated id keeps its last volume.
     */
    public static HashMap createVolumeMap(String[] userIdList, int[] volumeList) {
        HashMap volumeMap = new HashMap();
        for (int i = 0; i < userIdList.length; i++) {
            // The int is autoboxed to Integer, which fits the Map<String, Integer> taken by
            // onUserVoiceVolumeChanged.
            volumeMap.put(userIdList[i], volumeList[i]);
        }
        return volumeMap;
    }

    /**
     * All six arrays are read at the same index, with userIdList's length as the bound. Each
     * entry's map key comes from userIdList[i], while NetworkInfo.userId is filled from
     * cacheUserIdList[i].
     */
    public static HashMap createNetWorkMap(String[] userIdList, String[] cacheUserIdList,
                                           int[] qualityList, int[] upLossList,
                                           int[] downLossList, int[] delayList) {
        HashMap networkMap = new HashMap();
        for (int i = 0; i < userIdList.length; i++) {
            TUICommonDefine.NetworkInfo networkQuality = new TUICommonDefine.NetworkInfo();
            networkQuality.userId = cacheUserIdList[i];
            // The quality int becomes an enum through NetworkQuality.fromInt. The loss and delay
            // ints are copied unchanged.
            networkQuality.quality = TUICommonDefine.NetworkQuality.fromInt(qualityList[i]);
            networkQuality.upLoss = upLossList[i];
            networkQuality.downLoss = downLossList[i];
            networkQuality.delay = delayList[i];
            networkMap.put(userIdList[i], networkQuality);
        }
        return networkMap;
    }

    /**
     * Builds one SeatInfo per index across five parallel arrays. For example, indexList [0,1] with
     * userIdList ["u",""] gives seat 0 holding "u" and seat 1 with an empty user id, and each seat
     * gets its three lock flags from the same position.
     */
    public static ArrayList createSeatInfoList(int[] indexList, String[] userIdList,
                                               boolean[] isLockedList, boolean[] isVideoLocked,
                                               boolean[] isAudioLocked) {
        ArrayList seatInfoList = new ArrayList();
        for (int i = 0; i < indexList.length; i++) {
            TUIRoomDefine.SeatInfo seatInfo = new TUIRoomDefine.SeatInfo();
            seatInfo.index = indexList[i];
            seatInfo.userId = userIdList[i];
            seatInfo.isLocked = isLockedList[i];
            seatInfo.isVideoLocked = isVideoLocked[i];
            seatInfo.isAudioLocked = isAudioLocked[i];
            seatInfoList.add(seatInfo);
        }
        return seatInfoList;
    }

    /**
     * Same parallel-array pattern as createSeatInfoList; requestActionList's length sets the
     * count. Each action int becomes an enum through RequestAction.fromInt.
     */
    public static ArrayList createRequestList(int[] requestActionList, int[] timestampList,
                                              String[] requestIdList, String[] userIdList,
                                              String[] contentList) {
        ArrayList requestList = new ArrayList();
        for (int i = 0; i < requestActionList.length; i++) {
            TUIRoomDefine.Request request = new TUIRoomDefine.Request();
            request.requestAction = TUIRoomDefine.RequestAction.fromInt(requestActionList[i]);
            request.timestamp = timestampList[i];
            request.requestId = requestIdList[i];
            request.userId = userIdList[i];
            request.content = contentList[i];
            requestList.add(request);
        }
        return requestList;
    }

    /**
     * Appends to a list made by createUserInfoList, so a list can be built one entry per call.
     */
    public static void insertUserInfo(ArrayList<TUIRoomDefine.UserInfo> userInfoList, TUIRoomDefine.UserInfo userInfo) {
         userInfoList.add(userInfo);
    }

    public static ArrayList<TUIRoomDefine.UserInfo> createUserInfoList() {
        return new ArrayList<TUIRoomDefine.UserInfo>();
    }

    /**
     * Returns a raw HashMap that insertCustomInfo fills, for use as a UserInfo or LoginUserInfo
     * custom-info map.
     */
    public static HashMap createCustomInfo() { return new HashMap(); }

    public static void insertCustomInfo(HashMap<String, byte[]> customInfo, String key, byte[] value) {
        customInfo.put(key, value);
    }

    /**
     * Returns null when the key is absent, so a null result cannot tell a missing key from a
     * stored null value.
     */
    public static byte[] getMapValue(HashMap<String, byte[]> customInfo, String key) {
        return customInfo.get(key);
    }

    /**
     * Sizes the array to the map and fills it in key-set iteration order, which HashMap does not
     * define. An empty map gives a zero-length array. Pair each key with getMapValue to read its
     * bytes.
     */
    public static String[] getMapKeys(Map<String, byte[]> customInfo) {
        String[] keys = new String[customInfo.size()];
        Iterator<String> iter = customInfo.keySet().iterator();
        int index = 0;
        while (iter.hasNext()) {
            keys[index++] = iter.next();
        }
        return keys;
    }

    public static String getSDKInitPath(Context context) {
        // A null Context returns the empty string, so login can still proceed with an empty init
        // path.
        if (context == null) return "";
        String initPath = context.getFilesDir().toString();
        String packageName = context.getPackageName();
        String processName = getCurrentProcessName();
        // Only a secondary process gets a subfolder. For the main process, whose name equals the
        // package name, the files directory is returned without a trailing separator.
        if (!TextUtils.isEmpty(processName) && !packageName.equals(processName)) {
            try {
                // Takes the text after the last ':', or failing that after the last '.'. For
                // example "com.example.app:push" becomes "push" and "com.example.other" becomes
                // "other". That gives "<filesDir>/push/".
                int index = processName.lastIndexOf(":");
                if (index < 0) {
                    index = processName.lastIndexOf(".");
                }
                if (index >= 0) {
                    processName = processName.substring(index + 1);
                }
                initPath += File.separator + processName + File.separator;
            } catch (Exception e) {
                Log.e(TAG, "getSDKInitPath exception = " + e);
            }
        }
        Log.d(TAG, "SDK Init Path: " + initPath);
        return initPath;
    }

    public static String getSDKLogPath(Context context) {
        // A null Context gives an empty log path, matching getSDKInitPath.
        if (context == null) return "";
        File fileLogPath = context.getExternalFilesDir(null);
        String rootPublic;
        // getExternalFilesDir can return null, for example when shared storage is unavailable.
        // Then a fixed path built from the package name under external storage is used instead.
        if (null == fileLogPath)
        {
            rootPublic = "/sdcard/Android/data/" + context.getPackageName() + "/log/tencent/imsdk";
        }
        else {
            rootPublic = fileLogPath.getAbsolutePath() + File.separator + "log" +
                    File.separator + "tencent" + File.separator + "imsdk";
        }
        File fileDir = new File(rootPublic);
        // An existing directory is reused as is. Only a failed mkdirs falls back to the internal
        // files directory, so the log path never points at a folder that could not be created.
        if (!fileDir.exists()) {
            if (!fileDir.mkdirs()) {
                fileDir = context.getFilesDir();
                Log.e(TAG, "create log folder failed");
            }
        }
        // Unlike the init path, the log path always ends with a separator, even for the main
        // process.
        String logPath = fileDir.getAbsolutePath() + File.separator;
        String packageName = context.getPackageName();
        String processName = getCurrentProcessName();
        if (!TextUtils.isEmpty(processName) && !packageName.equals(processName)) {
            try {
                // Same suffix rule as getSDKInitPath: "com.example.app:push" adds "push/" after
                // the log directory, so each secondary process logs into its own folder.
                int index = processName.lastIndexOf(":");
                if (index < 0) {
                    index = processName.lastIndexOf(".");
                }
                if (index >= 0) {
                    processName = processName.substring(index + 1);
                }
                logPath += (processName + File.separator);
            } catch (Exception e) {
                Log.e(TAG, "getSDKLogPath exception = " + e);
            }
        }
        Log.d(TAG, "SDK LOG Path: " + logPath);
        return logPath;
    }

    public static String getCurrentProcessName() {
        String processName = "";
        // API level 28 and above provides Application.getProcessName() directly, so no reflection
        // is needed there.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }

        try {
            // Below API 28 the name comes from the static currentProcessName() of
            // android.app.ActivityThread, found by reflection and made accessible before it is
            // invoked.
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method getProcessName = activityThread.getDeclaredMethod("currentProcessName", new Class[0]);
            getProcessName.setAccessible(true);
            Object obj = getProcessName.invoke(null, new Object[0]);
            if (obj instanceof String) {
                processName = (String)obj;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    private List<TUIRoomObserver> copyOnReadListeners() {
        // Returns a new list copied from the current observers, so one dispatch iterates a fixed
        // snapshot.
        return new CopyOnWriteArrayList<>(mObserverList);
    }

    private boolean checkPipeline() {
        // Used by void methods with no listener: they return silently when the engine is
        // destroyed.
        return mNativeTUIRoomEngineJni != 0;
    }

    /**
     * One overload per listener type, because each interface has its own onError signature. Each
     * reports FAILED with the same message and returns false so the caller stops before any native
     * call.
     */
    private boolean checkPipeline(TUIRoomDefine.ActionCallback callback) {
        if (mNativeTUIRoomEngineJni == 0) {
            if (callback != null) {
                callback.onError(TUICommonDefine.Error.FAILED, "roomEngine is destroyed");
            }
            return false;
        }
        return true;
    }

    private boolean checkPipeline(TUIRoomDefine.GetRoomInfoCallback callback) {
        if (mNativeTUIRoomEngineJni == 0) {
            if (callback != null) {
                callback.onError(TUICommonDefine.Error.FAILED, "roomEngine is destroyed");
            }
            return false;
        }
        return true;
    }

    private boolean checkPipeline(TUIRoomDefine.RequestListCallback callback) {
        if (mNativeTUIRoomEngineJni == 0) {
            if (callback != null) {
                callback.onError(TUICommonDefine.Error.FAILED, "roomEngine is destroyed");
            }
            return false;
        }
        return true;
    }

    private boolean checkPipeline(TUIRoomDefine.GetUserInfoCallback callback) {
        if (mNativeTUIRoomEngineJni == 0) {
            if (callback != null) {
                callback.onError(TUICommonDefine.Error.FAILED, "roomEngine is destroyed");
            }
            return false;
        }
        return true;
    }

    private boolean checkPipeline(TUIRoomDefine.GetUserListCallback callback) {
        if (mNativeTUIRoomEngineJni == 0) {
            if (callback != null) {
                callback.onError(TUICommonDefine.Error.FAILED, "roomEngine is destroyed");
            }
            return false;
        }
        return true;
    }

    private boolean checkPipeline(TUIRoomDefine.GetSeatListCallback callback) {
        if (mNativeTUIRoomEngineJni == 0) {
            if (callback != null) {
                callback.onError(TUICommonDefine.Error.FAILED, "roomEngine is destroyed");
            }
            return false;
        }
        return true;
    }

    private boolean checkPipeline(TUIRoomDefine.RequestCallback callback) {
        if (mNativeTUIRoomEngineJni == 0) {
            if (callback != null) {
                // No request exists yet, so empty strings stand in for both the request id and the
                // user id in the error callback.
                callback.onError("", "", TUICommonDefine.Error.FAILED, "roomEngine is destroyed");
            }
            return false;
        }
        return true;
    }

    private boolean checkPipeline(String userId, TUIRoomDefine.PlayCallback callback) {
        if (mNativeTUIRoomEngineJni == 0) {
            if (callback != null) {
                // Reports the error against the userId the caller asked to play, so the listener
                // knows which stream failed.
                callback.onPlayError(userId, TUICommonDefine.Error.FAILED, "roomEngine is destroyed");
            }
            return false;
        }
        return true;
    }

    /**
     * Every native method is static. Instance-bound operations receive the pipeline handle
     * explicitly as their first long argument, which is why the Java wrappers check it first.
     */
    private static native long nativeCreatePipeline(TUIRoomEngineJni obj);
    private static native void nativeDestroyPipeline(long tuiEngine);
    private static native long nativeGetJObjectAddress(Object object);
    private static native void nativeFreeJObjectByAddress(long nativeStrongJObject);

    /**
     * The EngineConfig object is read by native code through its getInitPath and getLogPath
     * getters.
     */
    private static native void nativeLogin(int sdkAppId, String userId, String userSig,
                                          EngineConfig config, ActionCallback callback);
    private static native void nativeLogout(ActionCallback callback);
    private static native void nativeSetSelfInfo(String userName, String avatarUrl,
                                                 ActionCallback callback);
    private static native TUIRoomDefine.LoginUserInfo nativeGetSelfInfo();
    private static native void nativeSetLoginInfo(LoginUserInfo userInfo, ActionCallback callback);
    private static native void nativeCallExperimentalAPI(String jsonStr);

    private static native void nativeCreateRoom(long tuiEngine, RoomInfo roomInfo,
                                                ActionCallback callback);
    private static native void nativeDestroyRoom(long tuiEngine, ActionCallback callback);
    private static native void nativeEnterRoom(long tuiEngine, String roomId,
                                               GetRoomInfoCallback callback);
    private static native void nativeExitRoom(long tuiEngine, boolean syncWaite,
                                              ActionCallback callback);
    private static native void nativeFetchRoomInfo(long tuiEngine, GetRoomInfoCallback callback);
    private static native void nativeUpdateRoomNameByAdmin(long tuiEngine, String roomName,
                                                           ActionCallback callback);
    private static native void nativeUpdateRoomSpeechModeByAdmin(long tuiEngine, int speechMode,
                                                                 ActionCallback callback);
    private static native void nativeUpdateRoomSeatModeByAdmin(long tuiEngine, int seatMode,
                                                               ActionCallback callback);
    private static native TUIRoomDefine.Request nativeConnectOtherRoom(long tuiEngine, String roomId,
                                            String userData, int timeout,
                                            RequestCallback callback);
    private static native void nativeDisconnectOtherRoom(long tuiEngine, ActionCallback callback);

    private static native void nativeSetLocalVideoViewDeprecated(long tuiEngine, int streamType,
                                                TXCloudVideoView localView);
    private static native void nativeSetLocalVideoView(long tuiEngine, TXCloudVideoView localView);
    /**
     * The second parameter receives openLocalCamera's cameraId unchanged.
     */
    private static native void nativeOpenLocalCamera(long tuiEngine, int isFront, int quality,
                                                     ActionCallback callback);
    private static native void nativeCloseLocalCamera(long tuiEngine);
    private static native void nativeUpdateVideoQuality(long tuiEngine, int quality);
    private static native void nativeUpdateVideoQualityEx(long tuiEngine, int streamType,
                                                          VideoEncoderParams params);
    private static native void nativeSetVideoResolutionMode(long tuiEngine, int streamType, int resMode);
    private static native void nativeEnableGravitySensor(long tuiEngine, boolean enable);
    private static native void nativeOpenLocalMicrophone(long tuiEngine, int quality,
                                                         ActionCallback callback);
    private static native void nativeCloseLocalMicrophone(long tuiEngine);
    private static native void nativeUpdateAudioQuality(long tuiEngine, int quality);
    private static native void nativeStartScreenSharing(long tuiEngine);
    private static native void nativeStopScreenSharing(long tuiEngine);
    private static native void nativeStartPushLocalVideo(long tuiEngine);
    private static native void nativeStopPushLocalVideo(long tuiEngine);
    private static native void nativeStartPushLocalAudio(long tuiEngine);
    private static native void nativeStopPushLocalAudio(long tuiEngine);
    private static native void nativeMuteLocalAudio(long tuiEngine);
    private static native void nativeUnmuteLocalAudio(long tuiEngine, ActionCallback callback);
    private static native void nativeSetRemoteVideoView(long tuiEngine, String userId,
                                                        int streamType,
                                                        TXCloudVideoView remoteView);
    private static native void nativeStartPlayRemoteVideo(long tuiEngine, String userId,
                                                          int streamType,
                                                          PlayCallback callback);
    private static native void nativeStopPlayRemoteVideo(long tuiEngine, String userId,
                                                         int streamType);
    private static native void nativeMuteRemoteAudioStream(long tuiEngine, String userId,
                                                           boolean isMute);

    private static native void nativeGetUserList(long tuiEngine, long nextSequence,
                                                 GetUserListJniCallback callback);
    private static native void nativeGetUserInfo(long tuiEngine, String userId,
                                        GetUserInfoCallback callback);

    private static native void nativeChangeUserRole(long tuiEngine, String userId, int role,
                                                    ActionCallback callback);
    private static native void nativeKickRemoteUserOutOfRoom(long tuiEngine, String userId,
                                                             ActionCallback callback);
    private static native void nativeAddCategoryTagForUsers(long tuiEngine, int tag,
                                                 String[] userIdList,
                                                 ActionCallback callback);
    private static native void nativeRemoveCategoryTagForUsers(long tuiEngine, int tag,
                                                               String[] userIdList,
                                                               ActionCallback callback);
    private static native void nativeGetUserListByTag(long tuiEngine, int tag, long nextSequence,
                                                      GetUserListJniCallback callback);

    private static native void nativeDisableDeviceForAllUserByAdmin(long tuiEngine, boolean isDisable,
                                                                    int device, ActionCallback callback);
    private static native void nativeCloseRemoteDeviceByAdmin(long tuiEngine, String userId, int device,
                                                              ActionCallback callback);
    private static native TUIRoomDefine.Request nativeOpenRemoteDeviceByAdmin(long tuiEngine, String userId,
                                                                int device, int timeout,
                                                                RequestCallback callback);
    private static native TUIRoomDefine.Request nativeApplyToAdminToOpenLocalDevice(long tuiEngine, int device,
                                                                      int timeout,
                                                                      RequestCallback callback);

    private static native void nativeSetMaxSeatCount(long tuiEngine, int maxSeatCount,
                                                     ActionCallback callback);
    private static native void nativeGetSeatList(long tuiEngine, GetSeatListJniCallback callback);
    private static native void nativeGetSeatApplicationList(long tuiEngine,
                                                        RequestListCallback callback);
    private static native TUIRoomDefine.Request nativeTakeSeat(long tuiEngine, int seatIndex, int timeout,
                                                 RequestCallback callback);
    private static native void nativeLeaveSeat(long tuiEngine, ActionCallback callback);
    private static native void nativeLockSeatByAdmin(long tuiEngine, int seatIndex,
                                                     SeatLockParams params,
                                                     ActionCallback callback);
    /**
     * Declared public, unlike its neighbours, so it can be called directly with any handle. Such a
     * call skips the pipeline checks done by takeUserOnSeatByAdmin.
     */
    public static native TUIRoomDefine.Request nativeTakeUserOnSeatByAdmin(long tuiEngine, int seatIndex,
                                                       String userId, int timeout,
                                                       RequestCallback callback);
    /**
     * Also public: a direct call skips the guard in kickUserOffSeatByAdmin and the listener-null
     * handling that the ActionCallback wrapper still provides.
     */
    public static native void nativeKickUserOffSeatByAdmin(long tuiEngine, int seatIndex,
                                                     String userId, ActionCallback callback);
    private static native void nativeCancelRequest(long tuiEngine, String requestId,
                                                   ActionCallback callback);
    private static native void nativeResponseRemoteRequest(long tuiEngine, String requestId,
                                                           boolean isAgree, ActionCallback callback);

    private static native void nativeSendTextMessage(long tuiEngine, String message,
                                                     ActionCallback callback);
    private static native void nativeSendCustomMessage(long tuiEngine, String message,
                                                       ActionCallback callback);
    private static native void nativeDisableSendingMessageByAdmin(long tuiEngine, boolean isDisable,
                                                                  String userId,
                                                                  ActionCallback callback);
    private static native void nativeDisableSendingMessageForAllUser(long tuiEngine,
                                                             boolean isDisable,
                                                             ActionCallback callback);

    private static native long nativeGetExtension(long tuiEngine, int deviceManager);
    /**
     * Called only from getMediaDeviceManager, whose first result is cached in mDeviceManager.
     */
    private static native long nativeGetMediaDeviceManager(long tuiEngine);
}
