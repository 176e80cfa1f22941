/*
 * Defers TUIRoomEngineImpl._lambda$setRemoteVideoView$15 by storing an engine, a userId string, a
 * VideoStreamType and a TUIVideoView, then passing them in that order when run() is called.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$18 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final String arg$2;
    private final TUIRoomDefine.VideoStreamType arg$3;
    private final TUIVideoView arg$4;

    private TUIRoomEngineImpl$$Lambda$18(TUIRoomEngineImpl tUIRoomEngineImpl, String userId, TUIRoomDefine.VideoStreamType videoStreamType, TUIVideoView tUIVideoView) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = userId;
        this.arg$3 = videoStreamType;
        this.arg$4 = tUIVideoView;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, String userId, TUIRoomDefine.VideoStreamType videoStreamType, TUIVideoView tUIVideoView) {
        return new TUIRoomEngineImpl$$Lambda$18(tUIRoomEngineImpl, userId, videoStreamType, tUIVideoView);
    }

    /**
     * Each run() repeats the call with the same four values. The factory makes a fresh object per
     * call, so separate requests never share captured fields.
     */
    public void run() {
        TUIRoomEngineImpl._lambda$setRemoteVideoView$15(this.arg$1, this.arg$2, this.arg$3, this.arg$4);
    }
}
