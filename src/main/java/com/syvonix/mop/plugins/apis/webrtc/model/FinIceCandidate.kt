/*
 * Groups a native ICE candidate with its field values and a peer connection.
 */
package com.syvonix.mop.plugins.apis.webrtc.model

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection

data class FinIceCandidate (
    val iceCandidate: IceCandidate,
    val iceCandidateParams: IceCandidateParams,
    val peerConnection: PeerConnection
)
