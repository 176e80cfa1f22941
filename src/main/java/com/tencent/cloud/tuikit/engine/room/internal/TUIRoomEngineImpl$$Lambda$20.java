/*
 * Captures an engine and a VideoQuality, and run() hands them to
 * TUIRoomEngineImpl._lambda$updateVideoQuality$16. No callback is carried, so no result is
 * reported back through this object.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$20 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.VideoQuality arg$2;

    private TUIRoomEngineImpl$$Lambda$20(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.VideoQuality videoQuality) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = videoQuality;
    }

    /**
     * A new Runnable is returned on every call.
     */
    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.VideoQuality videoQuality) {
        return new TUIRoomEngineImpl$$Lambda$20(tUIRoomEngineImpl, videoQuality);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$updateVideoQuality$16(this.arg$1, this.arg$2);
    }
}
