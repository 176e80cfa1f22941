/*
 * Defers a lookup of one user's information. run passes the user id and GetUserInfoCallback
 * captured by create, unchanged, to TUIRoomEngineImpl.runGetUserInfo.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetUserInfoRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    /**
     * The id is not validated here, so a null or empty id reaches the engine method as given.
     */
    private final String userId;
    private final TUIRoomDefine.GetUserInfoCallback callback;

    private GetUserInfoRunnable(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        this.impl = impl;
        this.userId = userId;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        return new GetUserInfoRunnable(impl, userId, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runGetUserInfo(impl, userId, callback);
    }
}
