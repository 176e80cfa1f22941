/*
 * Declares the WebRtcApi subtype under which audio and video recording is exposed.
 */
package com.syvonix.mop.plugins.apis.webrtc.mediarecorder

import com.syvonix.mop.plugins.apis.webrtc.WebRtcApi

/**
 * 音视频录制
 */
interface MediaRecorderApi : WebRtcApi {

    companion object
}
