/*
 * Captures an engine, a request id, an agree flag and a callback in a Runnable; run forwards them
 * in that order to TUIRoomEngineImpl._lambda$responseRemoteRequest$49. Like CancelRequestTask it
 * is keyed on a request id, but it also carries a yes/no answer.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class ResponseRemoteRequestTask implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final String            requestId;
    private final boolean           agree;
    private final TUIRoomDefine.ActionCallback callback;

    private ResponseRemoteRequestTask(TUIRoomEngineImpl engine, String requestId,
                                boolean agree, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.requestId = requestId;
        this.agree = agree;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl engine, String requestId,
                                  boolean agree, TUIRoomDefine.ActionCallback callback) {
        return new ResponseRemoteRequestTask(
                engine, requestId, agree, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$responseRemoteRequest$49(engine, requestId, agree, callback);
    }
}
