/*
 * Captures an engine, a disable flag and a callback in a Runnable; run forwards them to
 * TUIRoomEngineImpl._lambda$disableSendingMessageForAllUser$47. Unlike
 * DisableSendingMessageByAdminTask, no user id is stored, and the boolean is passed through
 * untouched for either value.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class DisableSendingMessageForAllUserTask implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final boolean           disable;
    private final TUIRoomDefine.ActionCallback callback;

    private DisableSendingMessageForAllUserTask(TUIRoomEngineImpl engine,
                                boolean disable, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.disable = disable;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl engine,
                                  boolean disable, TUIRoomDefine.ActionCallback callback) {
        return new DisableSendingMessageForAllUserTask(engine, disable, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$disableSendingMessageForAllUser$47(engine, disable, callback);
    }
}
