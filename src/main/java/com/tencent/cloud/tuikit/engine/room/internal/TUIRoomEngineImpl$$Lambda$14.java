/*
 * Captures an engine, a SeatMode and an ActionCallback, and run() forwards them to
 * TUIRoomEngineImpl._lambda$updateRoomSeatModeByAdmin$11. The values are bound once and cannot
 * change afterwards.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$14 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.SeatMode arg$2;
    private final TUIRoomDefine.ActionCallback arg$3;

    private TUIRoomEngineImpl$$Lambda$14(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.SeatMode seatMode, TUIRoomDefine.ActionCallback actionCallback) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = seatMode;
        this.arg$3 = actionCallback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.SeatMode seatMode, TUIRoomDefine.ActionCallback actionCallback) {
        return new TUIRoomEngineImpl$$Lambda$14(tUIRoomEngineImpl, seatMode, actionCallback);
    }

    /**
     * Argument order matters here: the engine comes first, then the seat mode, then the callback,
     * matching the parameter order of the static method.
     */
    public void run() {
        TUIRoomEngineImpl._lambda$updateRoomSeatModeByAdmin$11(this.arg$1, this.arg$2, this.arg$3);
    }
}
