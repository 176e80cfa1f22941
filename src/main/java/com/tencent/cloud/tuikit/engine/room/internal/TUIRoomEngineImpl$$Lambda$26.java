/*
 * Wraps an engine so that run() calls TUIRoomEngineImpl._lambda$startScreenSharing$21 with it. No
 * other argument is captured, so every run() makes the identical call.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class TUIRoomEngineImpl$$Lambda$26 implements Runnable {
    private final TUIRoomEngineImpl arg$1;

    private TUIRoomEngineImpl$$Lambda$26(TUIRoomEngineImpl tUIRoomEngineImpl) {
        this.arg$1 = tUIRoomEngineImpl;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl) {
        return new TUIRoomEngineImpl$$Lambda$26(tUIRoomEngineImpl);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$startScreenSharing$21(this.arg$1);
    }
}
