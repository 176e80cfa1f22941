/*
 * Captures an engine, a VideoStreamType and a RoomVideoEncoderParams object, and run() forwards
 * them to TUIRoomEngineImpl._lambda$updateVideoQualityEx$18. No callback is carried.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$22 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.VideoStreamType arg$2;
    /**
     * Only the reference is stored, not a copy, so if the caller changes fields of this params
     * object before run() executes, the forwarded call sees those changes.
     */
    private final TUIRoomDefine.RoomVideoEncoderParams arg$3;

    private TUIRoomEngineImpl$$Lambda$22(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.VideoStreamType videoStreamType, TUIRoomDefine.RoomVideoEncoderParams roomVideoEncoderParams) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = videoStreamType;
        this.arg$3 = roomVideoEncoderParams;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.VideoStreamType videoStreamType, TUIRoomDefine.RoomVideoEncoderParams roomVideoEncoderParams) {
        return new TUIRoomEngineImpl$$Lambda$22(tUIRoomEngineImpl, videoStreamType, roomVideoEncoderParams);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$updateVideoQualityEx$18(this.arg$1, this.arg$2, this.arg$3);
    }
}
