/*
 * Defers adding a room observer. create stores the engine and observer, and run passes both to
 * TUIRoomEngineImpl.runAddObserver, so registration happens only when the returned Runnable is
 * executed.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;

final class AddObserverRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final TUIRoomObserver observer;

    private AddObserverRunnable(TUIRoomEngineImpl impl, TUIRoomObserver observer) {
        this.impl = impl;
        this.observer = observer;
    }

    public static Runnable create(TUIRoomEngineImpl impl, TUIRoomObserver observer) {
        return new AddObserverRunnable(impl, observer);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runAddObserver(impl, observer);
    }
}
