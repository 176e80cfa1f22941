/*
 * Defers unmuting local audio. create stores the engine and an ActionCallback, and run forwards
 * both to TUIRoomEngineImpl.runUnmuteLocalAudio, so nothing changes until the returned Runnable is
 * executed.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class UnmuteLocalAudioRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final TUIRoomDefine.ActionCallback callback;

    private UnmuteLocalAudioRunnable(TUIRoomEngineImpl impl, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, TUIRoomDefine.ActionCallback callback) {
        return new UnmuteLocalAudioRunnable(impl, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runUnmuteLocalAudio(impl, callback);
    }
}
