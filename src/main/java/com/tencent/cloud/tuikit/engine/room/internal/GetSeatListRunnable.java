/*
 * Defers the seat list query. create stores the engine and a GetSeatListCallback, and run forwards
 * both to TUIRoomEngineImpl.runGetSeatList. run has no return value, so the callback is the only
 * channel back to the caller.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetSeatListRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final TUIRoomDefine.GetSeatListCallback callback;

    private GetSeatListRunnable(TUIRoomEngineImpl impl, TUIRoomDefine.GetSeatListCallback callback) {
        this.impl = impl;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, TUIRoomDefine.GetSeatListCallback callback) {
        return new GetSeatListRunnable(impl, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runGetSeatList(impl, callback);
    }
}
