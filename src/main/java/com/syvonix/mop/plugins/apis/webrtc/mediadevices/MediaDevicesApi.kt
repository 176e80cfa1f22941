/*
 * Empty marker interface placing media-device handling under the WebRTC API type.
 */
package com.syvonix.mop.plugins.apis.webrtc.mediadevices

import com.syvonix.mop.plugins.apis.webrtc.WebRtcApi

interface MediaDevicesApi : WebRtcApi {

    companion object
}
