/* Stand-in for the chat UI kit's PermissionCallback (com.tencent.qcloud.tuicore.permission): the answer to a permission request. */
package com.tencent.qcloud.tuicore.permission;

public abstract class PermissionCallback {
    public abstract void onGranted();

    public void onDenied() {
    }
}
