/*
 * Captures an engine, an AudioQuality and an ActionCallback, and run() forwards them to
 * TUIRoomEngineImpl._lambda$openLocalMicrophone$23 in that order.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$30 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.AudioQuality arg$2;
    private final TUIRoomDefine.ActionCallback arg$3;

    private TUIRoomEngineImpl$$Lambda$30(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.AudioQuality audioQuality, TUIRoomDefine.ActionCallback actionCallback) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = audioQuality;
        this.arg$3 = actionCallback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.AudioQuality audioQuality, TUIRoomDefine.ActionCallback actionCallback) {
        return new TUIRoomEngineImpl$$Lambda$30(tUIRoomEngineImpl, audioQuality, actionCallback);
    }

    /**
     * The ActionCallback given to the factory is passed on as the same instance, so running this
     * object twice hands that one callback to the static method twice.
     */
    public void run() {
        TUIRoomEngineImpl._lambda$openLocalMicrophone$23(this.arg$1, this.arg$2, this.arg$3);
    }
}
