/*
 * Declares a pluggable handler for the authorization page. The SDK passes in the scope and app
 * info, and the implementation answers later through IAuthInfoCallback with an AuthInfo. It can
 * also take over doc-link clicks. getInstance builds an implementation from a class name.
 */
package com.syvonix.lib.applet.sdk.api

import android.content.Context
import com.syvonix.lib.applet.client.FinAppInfo

interface IAuthInfoHandler {

    /**
     * 当[AuthPageActivity]即将显示时被调用，SDK调用完该方法后会将控制权交给调用方
     * 调用方需要通过[IAuthInfoCallback]在回调中返回[AuthInfo]，[AuthInfo]全不为空的情况下会更换[AuthPageActivity]的默认文案
     */
    fun customizeAuthInfo(
        context: Context,
        scope: String,
        appInfo: FinAppInfo,
        callback: IAuthInfoCallback
    )

    /**
     * 用户在[AuthPageActivity]点击了文档链接后被调用，返回ture时调用方被接管，返回false时会尝试通过[Intent]打开链接
     */
    fun onDocLinkClicked(
        context: Context,
        appInfo: FinAppInfo,
        docName: String,
        docUrl: String
    ): Boolean

    /**
     * Every field is nullable with a null default, so callers can set only some of them; the
     * interface docs require all four to be set before the default text is replaced.
     */
    class AuthInfo @JvmOverloads constructor(
        var title: String? = null,
        var copyWriting: String? = null,
        var docName: String? = null,
        var docUrl: String? = null
    )

    interface IAuthInfoCallback {

        fun authInfoCallback(authInfo: AuthInfo)
    }

    companion object {
        fun getInstance(className: String?): IAuthInfoHandler? {
            if (className.isNullOrBlank()) {
                return null
            }
            return try {
                // This uses the no-argument constructor. A missing class, an inaccessible
                // constructor or a wrong type prints a stack trace and returns null.
                Class.forName(className).newInstance() as IAuthInfoHandler
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
