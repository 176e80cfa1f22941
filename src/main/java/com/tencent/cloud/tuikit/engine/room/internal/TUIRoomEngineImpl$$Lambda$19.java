/*
 * Holds a TUIRoomEngineJni and calls its closeLocalCamera() on run(), going straight to that
 * object rather than through a TUIRoomEngineImpl method; it uses the instance captured at
 * creation.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class TUIRoomEngineImpl$$Lambda$19 implements Runnable {
    private final TUIRoomEngineJni arg$1;

    private TUIRoomEngineImpl$$Lambda$19(TUIRoomEngineJni tUIRoomEngineJni) {
        this.arg$1 = tUIRoomEngineJni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni tUIRoomEngineJni) {
        return new TUIRoomEngineImpl$$Lambda$19(tUIRoomEngineJni);
    }

    public void run() {
        this.arg$1.closeLocalCamera();
    }
}
