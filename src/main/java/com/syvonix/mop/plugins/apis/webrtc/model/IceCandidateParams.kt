/*
 * Holds one ICE candidate's fields as plain values; every field is nullable, so readers must check
 * each one before use.
 */
package com.syvonix.mop.plugins.apis.webrtc.model

data class IceCandidateParams (
    val address : String?,
    val candidate : String?,
    val component : String?,
    val foundation : String?,
    val port: Int?,
    val priority : Int?,
    val relatedAddress: String?,
    val relatedPort: Int?,
    val sdpMid : String?,
    val sdpMLineIndex : Int?,
    val tcpType: String?,
    val type : String?,
    val usernameFragment: String?
)
