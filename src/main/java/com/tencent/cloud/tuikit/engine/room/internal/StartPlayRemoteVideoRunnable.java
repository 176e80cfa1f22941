/*
 * Defers starting playback of a remote user's video. create captures the user id, stream type and
 * PlayCallback, and run hands them to TUIRoomEngineImpl.runStartPlayRemoteVideo. The same user id
 * and stream type pair is what StopPlayRemoteVideoRunnable takes.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class StartPlayRemoteVideoRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final String userId;
    private final TUIRoomDefine.VideoStreamType streamType;
    /**
     * This is a PlayCallback rather than an ActionCallback, and the matching stop runnable takes
     * no callback at all.
     */
    private final TUIRoomDefine.PlayCallback callback;

    private StartPlayRemoteVideoRunnable(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.PlayCallback callback) {
        this.impl = impl;
        this.userId = userId;
        this.streamType = streamType;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.PlayCallback callback) {
        return new StartPlayRemoteVideoRunnable(impl, userId, streamType, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runStartPlayRemoteVideo(impl, userId, streamType, callback);
    }
}
