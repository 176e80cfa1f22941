/*
 * Holds an engine and an ActionCallback. When run() is called, it hands both to
 * TUIRoomEngineImpl._lambda$disconnectOtherRoom$7.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$10 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.ActionCallback arg$2;

    private TUIRoomEngineImpl$$Lambda$10(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.ActionCallback actionCallback) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = actionCallback;
    }

    /**
     * Each call builds a new instance, and because the constructor is private, this factory is the
     * way to create one from outside the class.
     */
    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.ActionCallback actionCallback) {
        return new TUIRoomEngineImpl$$Lambda$10(tUIRoomEngineImpl, actionCallback);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$disconnectOtherRoom$7(this.arg$1, this.arg$2);
    }
}
