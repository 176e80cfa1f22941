/*
 * Holds an engine, a RoomInfo and a callback in a Runnable; run hands them to
 * TUIRoomEngineImpl._lambda$createRoom$3, so nothing is done when the task is built.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class CreateRoomTask implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final TUIRoomDefine.RoomInfo roomInfo;
    private final TUIRoomDefine.ActionCallback callback;

    private CreateRoomTask(TUIRoomEngineImpl engine, TUIRoomDefine.RoomInfo roomInfo,
                           TUIRoomDefine.ActionCallback callback) {
        this.engine   = engine;
        this.roomInfo = roomInfo;
        this.callback = callback;
    }

    /**
     * Exposes the task only as a Runnable; the RoomInfo reference is kept as passed, so edits made
     * to it before run executes reach the engine method.
     */
    public static Runnable create(TUIRoomEngineImpl engine, TUIRoomDefine.RoomInfo roomInfo,
                                  TUIRoomDefine.ActionCallback callback) {
        return new CreateRoomTask(engine, roomInfo, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$createRoom$3(engine, roomInfo, callback);
    }
}
