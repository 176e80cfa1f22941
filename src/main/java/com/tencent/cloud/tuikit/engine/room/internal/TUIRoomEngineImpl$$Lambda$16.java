/*
 * Captures an engine and a TUIVideoView, and run() passes just those two to
 * TUIRoomEngineImpl._lambda$setLocalVideoView$13, with no stream type.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;

final class TUIRoomEngineImpl$$Lambda$16 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIVideoView arg$2;

    private TUIRoomEngineImpl$$Lambda$16(TUIRoomEngineImpl tUIRoomEngineImpl, TUIVideoView tUIVideoView) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = tUIVideoView;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIVideoView tUIVideoView) {
        return new TUIRoomEngineImpl$$Lambda$16(tUIRoomEngineImpl, tUIVideoView);
    }

    /**
     * Targets $13 rather than $12, since this form carries two arguments instead of three.
     */
    public void run() {
        TUIRoomEngineImpl._lambda$setLocalVideoView$13(this.arg$1, this.arg$2);
    }
}
