/*
 * Packages an add-category-tag request as a Runnable. create captures the engine, tag, user list
 * and callback, and run later forwards them unchanged to
 * TUIRoomEngineImpl.runAddCategoryTagForUsers.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.List;

final class AddCategoryTagForUsersRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final int tag;
    /**
     * This raw List is held by reference, not copied, so edits made to it before run executes
     * reach the forwarded call.
     */
    private final List userIdList;
    private final TUIRoomDefine.ActionCallback callback;

    private AddCategoryTagForUsersRunnable(TUIRoomEngineImpl impl, int tag, List userIdList, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.tag = tag;
        this.userIdList = userIdList;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, int tag, List userIdList, TUIRoomDefine.ActionCallback callback) {
        return new AddCategoryTagForUsersRunnable(impl, tag, userIdList, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runAddCategoryTagForUsers(impl, tag, userIdList, callback);
    }
}
