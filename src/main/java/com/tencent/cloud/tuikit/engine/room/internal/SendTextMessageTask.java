/*
 * Captures an engine, a message string and a callback in a Runnable; run forwards them to
 * TUIRoomEngineImpl._lambda$sendTextMessage$44. The string is stored as given, and no null or
 * length check happens here.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class SendTextMessageTask implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final String            message;
    private final TUIRoomDefine.ActionCallback callback;

    private SendTextMessageTask(TUIRoomEngineImpl engine,
                                String message, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.message = message;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl engine,
                                  String message, TUIRoomDefine.ActionCallback callback) {
        return new SendTextMessageTask(engine, message, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$sendTextMessage$44(engine, message, callback);
    }
}
