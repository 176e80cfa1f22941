/*
 * Holds a snapshot of a peer connection's state: states and identity are nullable strings, while
 * descriptions stay native SessionDescription objects.
 */
package com.syvonix.mop.plugins.apis.webrtc.model

import org.webrtc.SessionDescription

data class PeerConnectionParams(
    val canTrickleIceCandidates: Boolean?,
    val connectionState: String?,
    val currentLocalDescription: SessionDescription?,
    val currentRemoteDescription: SessionDescription?,
    val iceConnectionState: String?,
    val iceGatheringState: String?,
    val localDescription: SessionDescription?,
    val peerIdentity: String?,
    val pendingLocalDescription: SessionDescription?,
    val pendingRemoteDescription: SessionDescription?,
    val remoteDescription: SessionDescription?,
    val sctp: String?,
    val signalingState: String?,
)
