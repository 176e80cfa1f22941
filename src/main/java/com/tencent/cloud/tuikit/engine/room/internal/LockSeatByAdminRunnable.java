/*
 * Wraps locking a seat as a Runnable. create stores the engine, seat index, SeatLockParams and
 * callback, and run forwards all four to TUIRoomEngineImpl.runLockSeatByAdmin.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class LockSeatByAdminRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final int seatIndex;
    /**
     * The params object is held by reference, not copied, so the engine method sees any changes
     * made to it before run executes.
     */
    private final TUIRoomDefine.SeatLockParams params;
    private final TUIRoomDefine.ActionCallback callback;

    private LockSeatByAdminRunnable(TUIRoomEngineImpl impl, int seatIndex, TUIRoomDefine.SeatLockParams params, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.seatIndex = seatIndex;
        this.params = params;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, int seatIndex, TUIRoomDefine.SeatLockParams params, TUIRoomDefine.ActionCallback callback) {
        return new LockSeatByAdminRunnable(impl, seatIndex, params, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runLockSeatByAdmin(impl, seatIndex, params, callback);
    }
}
