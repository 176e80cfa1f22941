/*
 * Defers leaving a seat. run calls TUIRoomEngineImpl.runLeaveSeat with only the stored engine and
 * callback, and carries no seat index or user id.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class LeaveSeatRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final TUIRoomDefine.ActionCallback callback;

    private LeaveSeatRunnable(TUIRoomEngineImpl impl, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, TUIRoomDefine.ActionCallback callback) {
        return new LeaveSeatRunnable(impl, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runLeaveSeat(impl, callback);
    }
}
