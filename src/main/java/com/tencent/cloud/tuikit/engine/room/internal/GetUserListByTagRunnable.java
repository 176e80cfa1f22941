/*
 * Defers a tag-filtered user list query. run forwards the stored engine, tag, sequence and
 * callback to TUIRoomEngineImpl.runGetUserListByTag.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetUserListByTagRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final int tag;
    /**
     * The sequence is kept as a long and forwarded without change, and this class never advances
     * it or reads it back from the callback.
     */
    private final long sequence;
    private final TUIRoomDefine.GetUserListCallback callback;

    private GetUserListByTagRunnable(TUIRoomEngineImpl impl, int tag, long sequence, TUIRoomDefine.GetUserListCallback callback) {
        this.impl = impl;
        this.tag = tag;
        this.sequence = sequence;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, int tag, long sequence, TUIRoomDefine.GetUserListCallback callback) {
        return new GetUserListByTagRunnable(impl, tag, sequence, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runGetUserListByTag(impl, tag, sequence, callback);
    }
}
