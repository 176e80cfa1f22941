/*
 * Carries a room-wide device toggle as a Runnable. create captures the disable flag, device and
 * callback, and run forwards them to TUIRoomEngineImpl.runDisableDeviceForAllUserByAdmin.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class DisableDeviceForAllUserByAdminRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    /**
     * The flag is passed through untouched, so one class serves both directions, and what true or
     * false means is left to the engine method.
     */
    private final boolean disable;
    private final TUIRoomDefine.MediaDevice device;
    private final TUIRoomDefine.ActionCallback callback;

    private DisableDeviceForAllUserByAdminRunnable(TUIRoomEngineImpl impl, boolean disable, TUIRoomDefine.MediaDevice device, TUIRoomDefine.ActionCallback callback) {
        this.impl = impl;
        this.disable = disable;
        this.device = device;
        this.callback = callback;
    }

    public static Runnable create(TUIRoomEngineImpl impl, boolean disable, TUIRoomDefine.MediaDevice device, TUIRoomDefine.ActionCallback callback) {
        return new DisableDeviceForAllUserByAdminRunnable(impl, disable, device, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runDisableDeviceForAllUserByAdmin(impl, disable, device, callback);
    }
}
