/*
 * Captures an engine and an AudioQuality, and run() forwards them to
 * TUIRoomEngineImpl._lambda$updateAudioQuality$20.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$25 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.AudioQuality arg$2;

    private TUIRoomEngineImpl$$Lambda$25(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.AudioQuality audioQuality) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = audioQuality;
    }

    /**
     * No ActionCallback is bound here, so callers get no completion signal through this Runnable.
     */
    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.AudioQuality audioQuality) {
        return new TUIRoomEngineImpl$$Lambda$25(tUIRoomEngineImpl, audioQuality);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$updateAudioQuality$20(this.arg$1, this.arg$2);
    }
}
