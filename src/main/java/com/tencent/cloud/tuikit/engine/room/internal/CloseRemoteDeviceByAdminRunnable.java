/*
 * Wraps closing a named remote user's media device as a Runnable. The user id, device and callback
 * are fixed at creation and forwarded as they are to TUIRoomEngineImpl.runCloseRemoteDeviceByAdmin
 * when run is called.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class CloseRemoteDeviceByAdminRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final String userId;
    private final TUIRoomDefine.MediaDevice device;
    private final TUIRoomDefine.ActionCallback callback;

    private CloseRemoteDeviceByAdminRunnable(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.MediaDevice device, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.userId = userId;
        this.device = device;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, String userId, TUIRoomDefine.MediaDevice device, TUIRoomDefine.ActionCallback callback) {
        return new CloseRemoteDeviceByAdminRunnable(impl, userId, device, callback);
    }

    @Override
    public void run() {
        // The fields are final, so every execution of this Runnable repeats the same call with the
        // same arguments.
        TUIRoomEngineImpl.runCloseRemoteDeviceByAdmin(impl, userId, device, callback);
    }
}
