/*
 * Converts WebRTC enums to the lowercase strings used in JSON payloads and parses session types
 * back. It also derives string ids for connections and streams. Some states map each constant
 * explicitly, while others lower-case the enum name.
 */
package com.syvonix.mop.plugins.apis.webrtc.util

import com.syvonix.lib.applet.modules.log.FLog
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import java.util.Locale
import java.util.UUID

/**
 * The id is a name-based UUID built from the hash code, so the same instance always yields the
 * same id. Two connections with equal hash codes would share one.
 */
fun PeerConnection.id(): String {
    val srcID = this.hashCode().toString()
    return UUID.nameUUIDFromBytes(srcID.toByteArray()).toString()
}

/**
 * The when has no else and covers every constant, so adding a constant to the enum stops this from
 * compiling until it is mapped.
 */
fun SessionDescription.Type.stringValue(): String {
    return when (this) {
        SessionDescription.Type.OFFER -> "offer"
        SessionDescription.Type.PRANSWER -> "pranswer"
        SessionDescription.Type.ANSWER -> "answer"
    }
}

/**
 * This is the inverse of stringValue. Matching is case-sensitive, so "Offer" returns null.
 */
fun String.getSessionDescriptionType() : SessionDescription.Type? {
    return when(this) {
        "offer" -> SessionDescription.Type.OFFER
        "pranswer" -> SessionDescription.Type.PRANSWER
        "answer" -> SessionDescription.Type.ANSWER
        else -> null
    }
}

/**
 * Lower-cases the enum name with the default locale, so CONNECTED becomes "connected".
 */
fun PeerConnection.PeerConnectionState.stringValue(): String {
    return this.toString().toLowerCase(Locale.getDefault())
}

fun PeerConnection.IceConnectionState.stringValue(): String {
    return when (this) {
        PeerConnection.IceConnectionState.NEW -> "new"
        PeerConnection.IceConnectionState.CHECKING -> "checking"
        PeerConnection.IceConnectionState.CONNECTED -> "connected"
        PeerConnection.IceConnectionState.COMPLETED -> "completed"
        PeerConnection.IceConnectionState.FAILED -> "failed"
        PeerConnection.IceConnectionState.DISCONNECTED -> "disconnected"
        PeerConnection.IceConnectionState.CLOSED -> "closed"
    }
}

fun PeerConnection.IceGatheringState.stringValue(): String {
    return this.toString().toLowerCase(Locale.getDefault())
}

fun PeerConnection.SignalingState.stringValue(): String {
    return this.toString().toLowerCase(Locale.getDefault())
}

/**
 * Reading id throws IllegalStateException once the native stream is gone. This helper returns null
 * in that case instead.
 */
fun MediaStream.idNotDisposed(): String? {
    return try {
        this.id
    } catch (exception: IllegalStateException) {
        // The native stream may already be disposed.
        FLog.d("WebRTC", "MediaStream.idNotDisposed mediaStream disposed:${this.hashCode()}")
        null
    }
}
