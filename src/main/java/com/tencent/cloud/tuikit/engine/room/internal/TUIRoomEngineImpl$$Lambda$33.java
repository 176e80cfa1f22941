/*
 * Wraps an engine so that run() calls TUIRoomEngineImpl._lambda$muteLocalAudio$24 with it. Nothing
 * else is captured, so repeated runs make the same call.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class TUIRoomEngineImpl$$Lambda$33 implements Runnable {
    private final TUIRoomEngineImpl arg$1;

    private TUIRoomEngineImpl$$Lambda$33(TUIRoomEngineImpl tUIRoomEngineImpl) {
        this.arg$1 = tUIRoomEngineImpl;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl) {
        return new TUIRoomEngineImpl$$Lambda$33(tUIRoomEngineImpl);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$muteLocalAudio$24(this.arg$1);
    }
}
