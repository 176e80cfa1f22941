/*
 * Defines overridable callbacks for the capsule buttons, which by default do nothing or return
 * null, and two small handler classes that are passed into them. An override of the close or more
 * callback must itself call closeApplet or changeDefaultMoreMenuVisibility on the handler it
 * receives, and that handler forwards the call to the host it wraps.
 */
package com.syvonix.lib.applet.sdk.api

import android.content.Context
import android.graphics.Bitmap
import com.syvonix.lib.applet.j.b
import com.syvonix.lib.applet.main.host.AppHost
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuItem

open class CapsuleHandler {

    /**
     * 点击「关闭小程序」按钮的回调，自定义端需要在用户点击该按钮后手动调用方法参数中的 CloseButtonClickHandler 对象的 closeApplet 方法关闭当前小程序
     *
     * @param handler 关闭当前小程序需调用 handler.closeApplet()
     */
    open fun onCloseButtonClick(
        context: Context,
        appId: String,
        handler: CloseButtonClickHandler,
    ) {
    }

    /**
     * 点击「更多按钮」按钮的回调，自定义端需要在用户点击该按钮后手动调用方法参数中的 MoreButtonClickHandler 对象的 changeDefaultMoreMenuVisibility 方法改变「更多菜单」的可见性
     * @param handler 弹出「更多按钮」调用 handler.changeDefaultMoreMenuVisibility()
     * [MoreButtonClickHandler] changeDefaultMoreMenuVisibility 方法可以多次调用
     */
    open fun onMoreButtonClick(
        context: Context,
        appId: String,
        handler: MoreButtonClickHandler,
    ) {
    }

    open fun getRegisteredMoreMenuItems(context: Context, appId: String): MutableList<MoreMenuItem>? {
        return null
    }

    open fun onRegisteredMoreMenuItemClicked(
        context: Context,
        appId: String,
        path: String,
        menuItemId: String,
        appInfo: String?,
        bitmap: Bitmap?,
        callback: IAppletHandler.IAppletCallback,
    ) {
    }

    /**
     * Gives overriding code only the close action of the wrapped AppHost.
     */
    class CloseButtonClickHandler(private val appHost: AppHost) {
        fun closeApplet() {
            appHost.V()
        }
    }

    class MoreButtonClickHandler(private val host: Host) {
        fun changeDefaultMoreMenuVisibility() {
            // Offline-web applets go through the host cast to AppHost and its Y() result, and
            // others use p() only when it is a b. If either cast yields null, the call does
            // nothing.
            if (host.finAppInfo.isOfflineWeb) {
                (host as? AppHost)?.Y()?.apply {
                    a()
                }
            } else {
                (host.p() as? b)?.apply {
                    q()
                }
            }
        }
    }
}
