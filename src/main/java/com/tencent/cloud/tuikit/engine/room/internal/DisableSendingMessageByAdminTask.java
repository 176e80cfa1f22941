/*
 * Captures an engine, a disable flag, a user id and a callback in a Runnable; run passes them in
 * that order to TUIRoomEngineImpl._lambda$disableSendingMessageByAdmin$46. The flag is stored as
 * given, so the same class is used for both true and false, and the user id is not checked here.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class DisableSendingMessageByAdminTask implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final boolean           disable;
    private final String            userId;
    private final TUIRoomDefine.ActionCallback callback;

    private DisableSendingMessageByAdminTask(TUIRoomEngineImpl engine,
                                boolean disable, String userId, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.disable = disable;
        this.userId = userId;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl engine,
                                  boolean disable, String userId, TUIRoomDefine.ActionCallback callback) {
        return new DisableSendingMessageByAdminTask(
                engine, disable, userId, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$disableSendingMessageByAdmin$46(engine, disable, userId, callback);
    }
}
