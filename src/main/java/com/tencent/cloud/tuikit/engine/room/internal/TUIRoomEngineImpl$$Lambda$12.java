/*
 * Captures an engine, a room name string and an ActionCallback, and on run() forwards all three to
 * TUIRoomEngineImpl._lambda$updateRoomNameByAdmin$9 in the same order.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$12 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final String arg$2;
    private final TUIRoomDefine.ActionCallback arg$3;

    private TUIRoomEngineImpl$$Lambda$12(TUIRoomEngineImpl tUIRoomEngineImpl, String roomName, TUIRoomDefine.ActionCallback actionCallback) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = roomName;
        this.arg$3 = actionCallback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, String roomName, TUIRoomDefine.ActionCallback actionCallback) {
        return new TUIRoomEngineImpl$$Lambda$12(tUIRoomEngineImpl, roomName, actionCallback);
    }

    /**
     * Nothing is forwarded at construction, and the call runs once per run() invocation, so
     * running this object twice repeats it with the same name and callback.
     */
    public void run() {
        TUIRoomEngineImpl._lambda$updateRoomNameByAdmin$9(this.arg$1, this.arg$2, this.arg$3);
    }
}
