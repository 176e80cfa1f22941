/*
 * Captures a role change for one user as a Runnable. run hands the stored engine, user id, role
 * and callback to TUIRoomEngineImpl.runChangeUserRole, and nothing is checked or converted here.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class ChangeUserRoleRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final String userId;
    private final TUIRoomDefine.Role role;
    private final TUIRoomDefine.ActionCallback callback;

    private ChangeUserRoleRunnable(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.userId = userId;
        this.role = role;
        this.callback = callback;
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and it returns the
     * plain Runnable type.
     */
    public static Runnable create(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        return new ChangeUserRoleRunnable(impl, userId, role, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runChangeUserRole(impl, userId, role, callback);
    }
}
