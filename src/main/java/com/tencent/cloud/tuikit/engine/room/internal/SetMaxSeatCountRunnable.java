/*
 * Wraps changing the room's maximum seat count as a Runnable. create captures the count and
 * callback, and run forwards them to TUIRoomEngineImpl.runSetMaxSeatCount.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class SetMaxSeatCountRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    /**
     * This plain int is forwarded as given, and zero or negative values are not rejected here.
     */
    private final int maxSeatCount;
    private final TUIRoomDefine.ActionCallback callback;

    private SetMaxSeatCountRunnable(TUIRoomEngineImpl impl, int maxSeatCount, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.maxSeatCount = maxSeatCount;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, int maxSeatCount, TUIRoomDefine.ActionCallback callback) {
        return new SetMaxSeatCountRunnable(impl, maxSeatCount, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runSetMaxSeatCount(impl, maxSeatCount, callback);
    }
}
