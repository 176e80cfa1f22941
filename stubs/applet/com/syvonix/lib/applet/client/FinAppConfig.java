/* Stand-in for the applet host SDK's FinAppConfig (com.syvonix.lib.applet.client): the settings
 * the app starts the host with; here the handler of the scope dialogs. */
package com.syvonix.lib.applet.client;

import com.syvonix.lib.applet.modules.applet_scope.factory.ScopeDialogCustomHandler;

public class FinAppConfig {
    private final ScopeDialogCustomHandler scopeDialogCustomHandler;

    private FinAppConfig(Builder builder) {
        scopeDialogCustomHandler = builder.scopeDialogCustomHandler;
    }

    public ScopeDialogCustomHandler getScopeDialogCustomHandler() {
        return scopeDialogCustomHandler;
    }

    public static class Builder {
        private ScopeDialogCustomHandler scopeDialogCustomHandler;

        public Builder setScopeDialogCustomHandler(ScopeDialogCustomHandler handler) {
            scopeDialogCustomHandler = handler;
            return this;
        }

        public FinAppConfig build() {
            return new FinAppConfig(this);
        }
    }
}
