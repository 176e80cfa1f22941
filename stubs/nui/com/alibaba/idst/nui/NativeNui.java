/* Stand-in for Alibaba Cloud NUI's NativeNui (com.alibaba.idst.nui, a vendor download, not served):
 * the speech recogniser runs on Alibaba's cloud, which can't be had. Without a service token it
 * refuses to start, as the SDK does, so no recognition events are ever sent. */
package com.alibaba.idst.nui;

public class NativeNui {
    /** The SDK's error code for a missing or invalid token. */
    static final int ERROR_NO_TOKEN = 240011;

    private boolean initialized;

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        initialized = false;
        return ERROR_NO_TOKEN;
    }

    public int setParams(String params) {
        return initialized ? 0 : ERROR_NO_TOKEN;
    }

    public int startDialog(Constants.VadMode mode, String params) {
        return initialized ? 0 : ERROR_NO_TOKEN;
    }

    public int stopDialog() {
        return 0;
    }
}
