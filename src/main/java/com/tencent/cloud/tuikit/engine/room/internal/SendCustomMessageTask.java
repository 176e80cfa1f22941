/*
 * Captures an engine, a message string and a callback in a Runnable; run forwards them to
 * TUIRoomEngineImpl._lambda$sendCustomMessage$45. Its fields match SendTextMessageTask exactly, so
 * only the engine method that run calls tells the two apart.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class SendCustomMessageTask implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final String            message;
    private final TUIRoomDefine.ActionCallback callback;

    private SendCustomMessageTask(TUIRoomEngineImpl engine,
                                String message, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.message = message;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl engine,
                                  String message, TUIRoomDefine.ActionCallback callback) {
        return new SendCustomMessageTask(engine, message, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$sendCustomMessage$45(engine, message, callback);
    }
}
