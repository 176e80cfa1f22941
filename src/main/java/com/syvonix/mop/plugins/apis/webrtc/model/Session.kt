/*
 * Pairs a peer connection with one session description in a single value.
 */
package com.syvonix.mop.plugins.apis.webrtc.model

import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

data class Session (
    val peerConnection: PeerConnection,
    val sessionDescription: SessionDescription,
)
