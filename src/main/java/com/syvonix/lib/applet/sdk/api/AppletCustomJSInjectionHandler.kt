package com.syvonix.lib.applet.sdk.api

import android.content.Context
import com.syvonix.lib.applet.client.FinAppInfo

/**
 * 小程序自定义注入JS内容
 * */
open class AppletCustomJSInjectionHandler {
    
    /**
     * 自定义注入JS内容
     * @param context activity
     * @param appInfo FinAppInfo
     * @return JS 内容列表，内容里的字符串都必须是JS字符串
     * */
    open fun getJSContentList(context: Context, appInfo: FinAppInfo): List<String>? {
        // The default returns null, meaning nothing extra is injected; a subclass returns the JS
        // strings to add.
        return null
    }
}
