/* Stand-in for the applet host SDK's FinAppInfo (com.syvonix.lib.applet.client): the applet a
 * host dialog or call belongs to. */
package com.syvonix.lib.applet.client;

public class FinAppInfo {
    private final String appId;

    public FinAppInfo(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
