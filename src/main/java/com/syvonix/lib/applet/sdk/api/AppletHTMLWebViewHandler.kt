/*
 * Gives subclasses an empty hook that receives the context, applet id and WebView.
 */
package com.syvonix.lib.applet.sdk.api

import android.content.Context
import com.syvonix.lib.applet.webview.WebView

open class AppletHTMLWebViewHandler {

    open fun webViewWillLoad(context: Context, appId: String, webView: WebView) {}
}
