/*
 * Defers stopping a remote user's video playback. run forwards the stored user id and stream type
 * to TUIRoomEngineImpl.runStopPlayRemoteVideo, and because no callback is taken, the caller gets
 * no completion signal from it.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class StopPlayRemoteVideoRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final String userId;
    private final TUIRoomDefine.VideoStreamType streamType;

    private StopPlayRemoteVideoRunnable(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.VideoStreamType streamType) {
        this.impl = impl;
        this.userId = userId;
        this.streamType = streamType;
    }

    public static Runnable create(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.VideoStreamType streamType) {
        return new StopPlayRemoteVideoRunnable(impl, userId, streamType);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runStopPlayRemoteVideo(impl, userId, streamType);
    }
}
