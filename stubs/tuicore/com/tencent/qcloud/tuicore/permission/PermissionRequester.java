/*
 * Stand-in for the chat UI kit's PermissionRequester (com.tencent.qcloud.tuicore.permission): asks
 * for permissions with an explanation. Here the answer is what the device has granted already (the
 * kit's own dialog with its texts is not shown).
 */
package com.tencent.qcloud.tuicore.permission;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public class PermissionRequester {
    private final String[] permissions;
    private PermissionCallback callback;

    private PermissionRequester(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequester newInstance(String... permissions) {
        return new PermissionRequester(permissions);
    }

    public PermissionRequester title(String title) {
        return this;
    }

    public PermissionRequester description(String description) {
        return this;
    }

    public PermissionRequester settingsTip(String settingsTip) {
        return this;
    }

    public PermissionRequester callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (callback == null) {
            return;
        }
        // This stub never prompts: a permission not yet granted goes straight to onDenied, where
        // the kit's requester asks the user first.
        for (String p : permissions) {
            if (Utils.getApp().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
