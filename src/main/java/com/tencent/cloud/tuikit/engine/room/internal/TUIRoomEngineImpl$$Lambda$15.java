/*
 * Binds an engine, a VideoStreamType and a TUIVideoView so that run() can later call
 * TUIRoomEngineImpl._lambda$setLocalVideoView$12 with them.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$15 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.VideoStreamType arg$2;
    /**
     * The view is held by reference, so the engine method sees whatever state the view has when
     * run() executes, not the state it had when the factory was called.
     */
    private final TUIVideoView arg$3;

    private TUIRoomEngineImpl$$Lambda$15(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.VideoStreamType videoStreamType, TUIVideoView tUIVideoView) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = videoStreamType;
        this.arg$3 = tUIVideoView;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.VideoStreamType videoStreamType, TUIVideoView tUIVideoView) {
        return new TUIRoomEngineImpl$$Lambda$15(tUIRoomEngineImpl, videoStreamType, tUIVideoView);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$setLocalVideoView$12(this.arg$1, this.arg$2, this.arg$3);
    }
}
