/* Stand-in for the applet host SDK's ScopeDialogCustomHandler
 * (com.syvonix.lib.applet.modules.applet_scope.factory): lets the app put its own view into the
 * dialog in which the host asks the user to grant a scope. */
package com.syvonix.lib.applet.modules.applet_scope.factory;

import android.content.Context;
import android.view.View;

import com.syvonix.lib.applet.client.FinAppInfo;
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean;

public abstract class ScopeDialogCustomHandler {
    /** The view shown in the dialog instead of the host's text, or null for the host's own. */
    public abstract View onCustomView(Context context, FinAppInfo finAppInfo, AppletScopeBean scope);

    public abstract boolean isHideButton(Context context, FinAppInfo finAppInfo, AppletScopeBean scope);

    public abstract boolean isHideTitleAndDescription(Context context, FinAppInfo finAppInfo, AppletScopeBean scope);
}
