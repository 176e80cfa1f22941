/*
 * Captures an engine, a request id and a callback in a Runnable whose run passes all three,
 * unchanged, to the static TUIRoomEngineImpl._lambda$cancelRequest$48; nothing happens until run
 * is called.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class CancelRequestTask implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final String            requestId;
    private final TUIRoomDefine.ActionCallback callback;

    private CancelRequestTask(TUIRoomEngineImpl engine,
                                String requestId, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.requestId = requestId;
        this.callback = callback;
    }

    /**
     * Returns the task as a plain Runnable; no argument is checked, so nulls reach the engine
     * method as given.
     */
    public static Runnable create(TUIRoomEngineImpl engine,
                                  String requestId, TUIRoomDefine.ActionCallback callback) {
        return new CancelRequestTask(engine, requestId, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$cancelRequest$48(engine, requestId, callback);
    }
}
