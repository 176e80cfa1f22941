/*
 * Defers unregistering a room observer by passing the stored engine and observer to
 * TUIRoomEngineImpl.runRemoveObserver. Its order relative to an AddObserverRunnable depends
 * entirely on when each one is executed.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;

final class RemoveObserverRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final TUIRoomObserver observer;

    private RemoveObserverRunnable(TUIRoomEngineImpl impl, TUIRoomObserver observer) {
        this.impl = impl;
        this.observer = observer;
    }

    public static Runnable create(TUIRoomEngineImpl impl, TUIRoomObserver observer) {
        return new RemoveObserverRunnable(impl, observer);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runRemoveObserver(impl, observer);
    }
}
