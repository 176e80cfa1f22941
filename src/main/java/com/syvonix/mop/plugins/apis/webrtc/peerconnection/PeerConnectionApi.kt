/*
 * Marker interface placing RTCPeerConnection calls in the WebRTC API family.
 */
package com.syvonix.mop.plugins.apis.webrtc.peerconnection

import com.syvonix.mop.plugins.apis.webrtc.WebRtcApi

/**
 * RTCPeerConnection 接口
 */
interface PeerConnectionApi : WebRtcApi {

    companion object
}
