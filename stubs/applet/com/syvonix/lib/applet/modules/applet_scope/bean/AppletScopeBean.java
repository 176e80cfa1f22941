/* Stand-in for the applet host SDK's AppletScopeBean (com.syvonix.lib.applet.modules.applet_scope.bean):
 * a permission scope an applet asks for, e.g. "scope.userLocation". */
package com.syvonix.lib.applet.modules.applet_scope.bean;

public class AppletScopeBean {
    private final String scope;

    public AppletScopeBean(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }
}
