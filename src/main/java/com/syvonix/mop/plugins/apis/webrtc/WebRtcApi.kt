/*
 * Contract for WebRTC request handlers: handle a JSON request through its callback and build
 * failure text.
 */
package com.syvonix.mop.plugins.apis.webrtc

import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

interface WebRtcApi {
    fun handleRequest(param: JSONObject, callback: ICallback)

    fun getFailInfo(method: String, msg: String? = null): String
}
