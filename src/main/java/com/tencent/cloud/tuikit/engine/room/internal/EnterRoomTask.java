/*
 * Captures an engine, a room id and a callback in a Runnable; run passes them to
 * TUIRoomEngineImpl._lambda$enterRoom$5. Its callback is a GetRoomInfoCallback rather than the
 * ActionCallback the sibling tasks take, so a caller must supply that interface.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class EnterRoomTask implements Runnable {
    private final        TUIRoomEngineImpl           engine;
    private final        String                      roomId;
    private final        TUIRoomDefine.GetRoomInfoCallback callback;

    private EnterRoomTask(TUIRoomEngineImpl engine,
                                  String roomId,
                                  TUIRoomDefine.GetRoomInfoCallback callback) {
        this.engine = engine;
        this.roomId = roomId;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl engine,
                                  String roomId,
                                  TUIRoomDefine.GetRoomInfoCallback callback) {
        return new EnterRoomTask(engine, roomId, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$enterRoom$5(engine, roomId, callback);
    }
}
