/*
 * Packages an engine, a SpeechMode and an ActionCallback as a Runnable, and run() passes them
 * unchanged to TUIRoomEngineImpl._lambda$updateRoomSpeechModeByAdmin$10.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class TUIRoomEngineImpl$$Lambda$13 implements Runnable {
    private final TUIRoomEngineImpl arg$1;
    private final TUIRoomDefine.SpeechMode arg$2;
    private final TUIRoomDefine.ActionCallback arg$3;

    /**
     * The constructor is private, so instances come only from lambdaFactory$, and all three fields
     * are final and fixed for the object's life.
     */
    private TUIRoomEngineImpl$$Lambda$13(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.SpeechMode speechMode, TUIRoomDefine.ActionCallback actionCallback) {
        this.arg$1 = tUIRoomEngineImpl;
        this.arg$2 = speechMode;
        this.arg$3 = actionCallback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl tUIRoomEngineImpl, TUIRoomDefine.SpeechMode speechMode, TUIRoomDefine.ActionCallback actionCallback) {
        return new TUIRoomEngineImpl$$Lambda$13(tUIRoomEngineImpl, speechMode, actionCallback);
    }

    public void run() {
        TUIRoomEngineImpl._lambda$updateRoomSpeechModeByAdmin$10(this.arg$1, this.arg$2, this.arg$3);
    }
}
