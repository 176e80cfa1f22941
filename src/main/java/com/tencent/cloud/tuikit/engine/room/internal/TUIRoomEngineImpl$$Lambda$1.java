/*
 * Wraps a TUIRoomEngineImpl in a Runnable. Its run() passes that engine to the static
 * TUIRoomEngineImpl._lambda$new$0, so the call happens only when run() is invoked.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class TUIRoomEngineImpl$$Lambda$1 implements Runnable {
    private final TUIRoomEngineImpl arg$1;

    private TUIRoomEngineImpl$$Lambda$1(TUIRoomEngineImpl tUIRoomEngineImpl) {
        this.arg$1 = tUIRoomEngineImpl;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl) {
        return new TUIRoomEngineImpl$$Lambda$1(tUIRoomEngineImpl);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$new$0(this.arg$1);
    }
}
