/*
 * Calls closeLocalMicrophone() on the TUIRoomEngineJni captured at creation each time run() is
 * invoked, going to that object directly rather than through TUIRoomEngineImpl.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class TUIRoomEngineImpl$$Lambda$24 implements Runnable {
    private final TUIRoomEngineJni arg$1;

    private TUIRoomEngineImpl$$Lambda$24(TUIRoomEngineJni tUIRoomEngineJni) {
        this.arg$1 = tUIRoomEngineJni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni tUIRoomEngineJni) {
        return new TUIRoomEngineImpl$$Lambda$24(tUIRoomEngineJni);
    }

    public void run() {
        this.arg$1.closeLocalMicrophone();
    }
}
