/*
 * Exposes two clipboard events to applets. invoke first fetches the system clipboard service, then
 * sends setClipboardData to a plain-text write and getClipboardData to a read of the first clip
 * item. Each answers through the callback, and a write can also show a short success toast.
 */
package com.syvonix.mop.plugins.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.syvonix.lib.applet.api.AppletApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.modules.log.FLog

import org.json.JSONException
import org.json.JSONObject

/**
 * 剪切板插件api
 *
 * API列表：
 * - [setClipboardData] 设置剪切板内容
 * - [getClipboardData] 获取剪切板内容
 */
class ClipboardPlugin(private val host: Host) : AppletApi(host.activity) {

    override fun apis(): Array<String> {
        return arrayOf("setClipboardData", "getClipboardData")
    }

    override fun invoke(appId: String, event: String, param: JSONObject, callback: ICallback) {
        // If the service is missing or is not a ClipboardManager, the call fails before any event
        // is handled.
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: run {
                callback.onFail()
                return
            }
        when (event) {
            "setClipboardData" -> {
                // A missing data key becomes an empty string through optString, so the clipboard
                // is then set to empty text.
                copyToClipboard(
                    clipboard, param.optString("data"), param.optBoolean("showToastSDK", false),
                    callback
                )
            }
            "getClipboardData" -> readClipboard(clipboard, callback)
        }
    }

    private fun copyToClipboard(
        clipboard: ClipboardManager,
        data: String,
        showToastSDK: Boolean,
        callback: ICallback
    ) {
        clipboard.setPrimaryClip(ClipData.newPlainText(null, data))
        // Success is reported before the toast, so the toast cannot change the result.
        callback.onSuccess(null)
        if (showToastSDK) {
            showCopiedToast()
        }
    }

    private fun showCopiedToast() {
        // The toast is shown for 1500 ms only when the host has a toast view; otherwise nothing
        // happens.
        host.toastView?.showToast(
            context.getString(R.string.fin_applet_clipboard_toast_copied),
            "success",
            null,
            1500L,
            false
        )
    }

    private fun readClipboard(
        clipboard: ClipboardManager,
        callback: ICallback
    ) {
        val clipData = clipboard.primaryClip
        // A missing or empty clip yields an empty string. Otherwise coerceToText turns a non-text
        // item, such as a URI, into text.
        val text = if (clipData != null && clipData.itemCount > 0) {
            clipData.getItemAt(0).coerceToText(context)
        } else {
            ""
        }

        val retJson = JSONObject()
        try {
            retJson.put("data", text)
            callback.onSuccess(retJson)
        } catch (e: JSONException) {
            FLog.e(TAG, "getClipboardData assemble result exception!")
            callback.onFail()
        }
    }

    companion object {
        private const val TAG = "ClipboardPlugin"
    }
}
