/*
 * Supplies a custom body for the applet permission dialog. Only the location scope gets an
 * inflated layout, and every other scope returns null. The dialog's buttons, title and description
 * are never hidden.
 */
package com.org.lewenhealthy.app

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.applet_scope.factory.ScopeDialogCustomHandler
import com.org.lewenhealthy.R

class AppletPermissionView : ScopeDialogCustomHandler() {

    private var view: View? = null

    override fun onCustomView(
        context: Context,
        finAppInfo: FinAppInfo,
        scope: AppletScopeBean
    ): View? {
        // The match is exact and case-sensitive, so any other scope falls through to null.
        if ("scope.userLocation" == scope.scope) {
            // The layout is inflated with no parent, so its root layout params are dropped and the
            // caller attaches the view. The latest view is also kept in the field.
            view = LayoutInflater.from(context)
                .inflate(R.layout.applet_permiss_location_layout, null)
            return view
        }
        return null
    }

    override fun isHideButton(
        context: Context,
        finAppInfo: FinAppInfo,
        scope: AppletScopeBean
    ): Boolean {
        return false
    }

    override fun isHideTitleAndDescription(
        context: Context,
        finAppInfo: FinAppInfo,
        scope: AppletScopeBean
    ): Boolean {
        return false
    }
}
