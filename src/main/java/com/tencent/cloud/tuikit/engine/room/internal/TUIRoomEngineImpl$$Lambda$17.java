/*
 * Captures an engine, the boolean isFront, a VideoQuality and an ActionCallback, and run()
 * forwards all four in that order to TUIRoomEngineImpl._lambda$openLocalCamera$14.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$17 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    /**
     * The boolean is copied by value at creation, so later changes to the caller's variable do not
     * reach run().
     */
    private final boolean arg$2;
    private final TUIRoomDefine.VideoQuality arg$3;
    private final TUIRoomDefine.ActionCallback arg$4;

    private TUIRoomEngineImpl$$Lambda$17(TUIRoomEngineImpl tUIRoomEngineImpl, boolean isFront, TUIRoomDefine.VideoQuality videoQuality, TUIRoomDefine.ActionCallback actionCallback) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = isFront;
        this.arg$3 = videoQuality;
        this.arg$4 = actionCallback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, boolean isFront, TUIRoomDefine.VideoQuality videoQuality, TUIRoomDefine.ActionCallback actionCallback) {
        return new TUIRoomEngineImpl$$Lambda$17(tUIRoomEngineImpl, isFront, videoQuality, actionCallback);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$openLocalCamera$14(this.arg$1, this.arg$2, this.arg$3, this.arg$4);
    }
}
