/*
 * Captures an engine, a silent flag and a callback in a Runnable; run forwards them to
 * TUIRoomEngineImpl._lambda$exitRoom$6. No room id is stored, so which room is left is not chosen
 * by this task, and the flag is passed through unchanged.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class ExitRoomTask implements Runnable {
    private final TUIRoomEngineImpl             engine;
    private final boolean                       silent;
    private final TUIRoomDefine.ActionCallback callback;

    private ExitRoomTask(TUIRoomEngineImpl engine, boolean silent, TUIRoomDefine.ActionCallback callback) {
        this.engine   = engine;
        this.silent   = silent;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl engine,
                                  boolean silent,
                                  TUIRoomDefine.ActionCallback callback) {
        return new ExitRoomTask(engine, silent, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$exitRoom$6(engine, silent, callback);
    }
}
