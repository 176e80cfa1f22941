/*
 * Packages taking a user off a seat as a Runnable. The seat index, user id and callback are fixed
 * at creation, and run passes them to TUIRoomEngineImpl.runKickUserOffSeatByAdmin.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class KickUserOffSeatByAdminRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    /**
     * The index has no range check here, so a value outside the room's seats reaches the engine
     * method as given.
     */
    private final int seatIndex;
    private final String userId;
    private final TUIRoomDefine.ActionCallback callback;

    private KickUserOffSeatByAdminRunnable(TUIRoomEngineImpl impl, int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.seatIndex = seatIndex;
        this.userId = userId;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        return new KickUserOffSeatByAdminRunnable(impl, seatIndex, userId, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runKickUserOffSeatByAdmin(impl, seatIndex, userId, callback);
    }
}
