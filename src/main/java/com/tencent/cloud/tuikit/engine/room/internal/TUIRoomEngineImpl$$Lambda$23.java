/*
 * Captures an engine and a boolean enable, then on run() passes both to
 * TUIRoomEngineImpl._lambda$enableGravitySensor$19.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class TUIRoomEngineImpl$$Lambda$23 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    /**
     * Fixed by value at creation and final, so forwarding the opposite setting needs a new
     * instance.
     */
    private final boolean arg$2;

    private TUIRoomEngineImpl$$Lambda$23(TUIRoomEngineImpl tUIRoomEngineImpl, boolean enable) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = enable;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, boolean enable) {
        return new TUIRoomEngineImpl$$Lambda$23(tUIRoomEngineImpl, enable);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$enableGravitySensor$19(this.arg$1, this.arg$2);
    }
}
