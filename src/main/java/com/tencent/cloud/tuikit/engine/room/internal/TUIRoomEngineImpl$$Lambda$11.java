/*
 * Defers a call to TUIRoomEngineImpl._lambda$fetchRoomInfo$8 by binding the engine and the
 * GetRoomInfoCallback at creation, then passing them in that order from run().
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$11 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    /**
     * Stored as a reference, so the callback object given to lambdaFactory$ is the same one passed
     * on when run() executes.
     */
    private final TUIRoomDefine.GetRoomInfoCallback arg$2;

    private TUIRoomEngineImpl$$Lambda$11(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.GetRoomInfoCallback getRoomInfoCallback) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = getRoomInfoCallback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.GetRoomInfoCallback getRoomInfoCallback) {
        return new TUIRoomEngineImpl$$Lambda$11(tUIRoomEngineImpl, getRoomInfoCallback);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$fetchRoomInfo$8(this.arg$1, this.arg$2);
    }
}
