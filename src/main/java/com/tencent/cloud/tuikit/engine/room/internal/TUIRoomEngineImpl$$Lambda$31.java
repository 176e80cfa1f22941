/*
 * Holds a TUIRoomEngineJni and calls its startPushLocalAudio() on every run(), acting on the
 * instance captured by lambdaFactory$ rather than one looked up later.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class TUIRoomEngineImpl$$Lambda$31 implements Runnable {
    private final TUIRoomEngineJni arg$1;

    private TUIRoomEngineImpl$$Lambda$31(TUIRoomEngineJni tUIRoomEngineJni) {
        this.arg$1 = tUIRoomEngineJni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni tUIRoomEngineJni) {
        return new TUIRoomEngineImpl$$Lambda$31(tUIRoomEngineJni);
    }

    public void run() {
        this.arg$1.startPushLocalAudio();
    }
}
