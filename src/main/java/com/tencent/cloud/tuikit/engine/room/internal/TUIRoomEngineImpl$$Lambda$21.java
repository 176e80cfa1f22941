/*
 * Stores an engine, a VideoStreamType and a ResolutionMode, and forwards them to
 * TUIRoomEngineImpl._lambda$setVideoResolutionMode$17 when run() executes.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$21 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.VideoStreamType arg$2;
    /**
     * Final like the other fields, so the stream type and resolution mode passed to the factory
     * are exactly the pair forwarded, with no way to change them afterwards.
     */
    private final TUIRoomDefine.ResolutionMode arg$3;

    private TUIRoomEngineImpl$$Lambda$21(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.VideoStreamType videoStreamType, TUIRoomDefine.ResolutionMode resolutionMode) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = videoStreamType;
        this.arg$3 = resolutionMode;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.VideoStreamType videoStreamType, TUIRoomDefine.ResolutionMode resolutionMode) {
        return new TUIRoomEngineImpl$$Lambda$21(tUIRoomEngineImpl, videoStreamType, resolutionMode);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$setVideoResolutionMode$17(this.arg$1, this.arg$2, this.arg$3);
    }
}
