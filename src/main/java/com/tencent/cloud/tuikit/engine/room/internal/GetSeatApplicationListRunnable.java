/*
 * Defers fetching the seat application list by calling TUIRoomEngineImpl.runGetSeatApplicationList
 * with the stored engine and callback. run itself returns nothing, so any result must reach the
 * caller through that callback.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetSeatApplicationListRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final TUIRoomDefine.RequestListCallback callback;

    private GetSeatApplicationListRunnable(TUIRoomEngineImpl impl, TUIRoomDefine.RequestListCallback callback) {
        this.impl = impl;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, TUIRoomDefine.RequestListCallback callback) {
        return new GetSeatApplicationListRunnable(impl, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runGetSeatApplicationList(impl, callback);
    }
}
