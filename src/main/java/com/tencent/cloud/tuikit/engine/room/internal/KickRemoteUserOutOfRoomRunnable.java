/*
 * Wraps removing a remote user from the room as a Runnable. create stores the engine, user id and
 * callback, and run forwards them unchanged to TUIRoomEngineImpl.runKickRemoteUserOutOfRoom.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class KickRemoteUserOutOfRoomRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final String userId;
    private final TUIRoomDefine.ActionCallback callback;

    private KickRemoteUserOutOfRoomRunnable(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.userId = userId;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.ActionCallback callback) {
        return new KickRemoteUserOutOfRoomRunnable(impl, userId, callback);
    }

    /**
     * Nothing happens at creation; the engine call runs only when whoever holds this Runnable
     * executes it.
     */
    @Override
    public void run() {
        TUIRoomEngineImpl.runKickRemoteUserOutOfRoom(impl, userId, callback);
    }
}
