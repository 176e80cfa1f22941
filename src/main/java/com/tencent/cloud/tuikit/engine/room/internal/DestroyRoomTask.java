/*
 * Wraps an engine and a callback in a Runnable; run forwards both to
 * TUIRoomEngineImpl._lambda$destroyRoom$4, and since no room id is stored, the target is not
 * chosen by this task.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class DestroyRoomTask implements Runnable {
    private final TUIRoomEngineImpl           engine;
    private final TUIRoomDefine.ActionCallback callback;

    private DestroyRoomTask(TUIRoomEngineImpl engine, TUIRoomDefine.ActionCallback callback) {
        this.engine   = engine;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl engine,
                                  TUIRoomDefine.ActionCallback callback) {
        return new DestroyRoomTask(engine, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$destroyRoom$4(engine, callback);
    }
}
