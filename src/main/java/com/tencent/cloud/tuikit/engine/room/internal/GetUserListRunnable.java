/*
 * Defers an unfiltered user list query. create captures the engine, sequence and callback, and run
 * forwards them to TUIRoomEngineImpl.runGetUserList; it is the tag-free counterpart of
 * GetUserListByTagRunnable.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetUserListRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    /**
     * The sequence is passed through as given, and nothing here changes it between runs.
     */
    private final long sequence;
    private final TUIRoomDefine.GetUserListCallback callback;

    private GetUserListRunnable(TUIRoomEngineImpl impl, long sequence, TUIRoomDefine.GetUserListCallback callback) {
        this.impl = impl;
        this.sequence = sequence;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, long sequence, TUIRoomDefine.GetUserListCallback callback) {
        return new GetUserListRunnable(impl, sequence, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runGetUserList(impl, sequence, callback);
    }
}
