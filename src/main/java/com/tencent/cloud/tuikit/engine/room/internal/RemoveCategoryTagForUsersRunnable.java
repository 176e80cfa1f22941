/*
 * Mirrors the add-tag runnable for removal. create captures the engine, tag, user list and
 * callback, and run forwards them to TUIRoomEngineImpl.runRemoveCategoryTagForUsers.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.List;

final class RemoveCategoryTagForUsersRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final int tag;
    /**
     * The raw List is stored by reference, so the list's contents at run time, not at creation,
     * are what get forwarded.
     */
    private final List userIdList;
    private final TUIRoomDefine.ActionCallback callback;

    private RemoveCategoryTagForUsersRunnable(TUIRoomEngineImpl impl, int tag, List userIdList, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.tag = tag;
        this.userIdList = userIdList;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, int tag, List userIdList, TUIRoomDefine.ActionCallback callback) {
        return new RemoveCategoryTagForUsersRunnable(impl, tag, userIdList, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runRemoveCategoryTagForUsers(impl, tag, userIdList, callback);
    }
}
