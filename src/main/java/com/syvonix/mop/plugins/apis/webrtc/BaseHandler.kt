/*
 * Builds failure text for WebRTC handlers: method plus "fail", then the message if it is not
 * blank.
 */
package com.syvonix.mop.plugins.apis.webrtc

abstract class BaseHandler: WebRtcApi {

    override fun getFailInfo(method: String, msg: String?): String {
        return if (msg.isNullOrBlank()) {
            "$method fail"
        } else {
            "$method fail, $msg"
        }
    }
}
