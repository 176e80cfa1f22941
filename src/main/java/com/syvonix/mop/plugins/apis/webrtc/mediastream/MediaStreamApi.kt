/*
 * Declares the WebRtcApi subtype under which media stream operations are exposed.
 */
package com.syvonix.mop.plugins.apis.webrtc.mediastream

import com.syvonix.mop.plugins.apis.webrtc.WebRtcApi

/**
 * 音视频流
 */
interface MediaStreamApi : WebRtcApi {

    companion object
}
