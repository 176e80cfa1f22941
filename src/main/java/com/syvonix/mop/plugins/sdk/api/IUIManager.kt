/*
 * Declares a contract for creating FinAppletWebView instances from an Android Context.
 */
package com.syvonix.mop.plugins.sdk.api

import android.content.Context
import com.syvonix.mop.plugins.modules.webview.FinAppletWebView

interface IUIManager {

    /**
     * The Kotlin signature requires a non-null view for every call.
     */
    fun createFinAppletWebView(context: Context): FinAppletWebView

}
