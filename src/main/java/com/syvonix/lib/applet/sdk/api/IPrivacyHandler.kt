/*
 * Declares a pluggable privacy handler. The SDK asks it for privacy info, and the implementation
 * replies once through GetPrivacyInfoCallback.onSuccess with a PrivacyInfo that may be empty or
 * null. It can also take over doc-link clicks in the privacy dialog. getInstance builds an
 * implementation from a class name.
 */
package com.syvonix.lib.applet.sdk.api

import android.content.Context
import com.syvonix.lib.applet.client.FinAppInfo

interface IPrivacyHandler {

    /**
     * 当调用[FinAppClient.getPrivacyInfo]时会被调用，这时候SDK会禁用调用端的交互并且在适当的地方展示等待提示
     * 当解析完[PrivacyInfo]后需要调用方回调[GetPrivacyInfoCallback]，这样SDK在收到后才会恢复之前框住的交互并且去展示隐私协议信息。
     * 如果解析出了什么问题需要调用[GetPrivacyInfoCallback.onSuccess]传入空的PrivacyInfo来避免SDK框住调用端的交互。
     * 调用方应该保证[GetPrivacyInfoCallback.onSuccess]不会连续执行，同时要保证onGetPrivacyInfo能正确回调到SDK的接口，否则会导致调用端持续禁用交互。
     */
    fun getPrivacyInfo(
        context: Context,
        appInfo: FinAppInfo,
        callback: GetPrivacyInfoCallback
    )

    /**
     * 用户在展示[PrivacyInfo]的dialog点击了文档链接后被调用，返回ture时调用方被接管，返回false时会尝试通过系统打开链接
     */
    fun onDocLinkClicked(
        context: Context,
        appInfo: FinAppInfo,
        docName: String,
        docUrl: String
    ): Boolean

    /**
     * Both fields default to null, so the no-argument form gives the empty reply that the
     * interface docs require on a parse failure.
     */
    class PrivacyInfo @JvmOverloads constructor(
        var docName: String? = null,
        var docUrl: String? = null
    )

    interface GetPrivacyInfoCallback {

        fun onSuccess(privacyInfo: PrivacyInfo?)
    }

    companion object {
        fun getInstance(className: String?): IPrivacyHandler? {
            if (className.isNullOrBlank()) {
                return null
            }
            return try {
                // This follows the same reflective path as IAuthInfoHandler.getInstance: a failure
                // prints a stack trace and returns null.
                Class.forName(className).newInstance() as IPrivacyHandler
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
