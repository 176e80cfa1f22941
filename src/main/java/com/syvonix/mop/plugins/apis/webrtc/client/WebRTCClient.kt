/*
 * Declares the client contract used by the event handler and other plugin code for media streams
 * and tracks, audio and video player components, and peer connections with SDP offer and answer
 * and ICE candidates. Streams are addressed by streamId and peers by peerId strings. SDP steps
 * report asynchronously through FinCallback rather than by return value.
 */
package com.syvonix.mop.plugins.apis.webrtc.client

import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.model.WebRTCAudio
import com.syvonix.lib.applet.model.WebRTCAudioParams
import com.syvonix.lib.applet.model.WebRTCVideo
import com.syvonix.lib.applet.model.WebRTCVideoParams
import com.syvonix.mop.plugins.apis.webrtc.model.Track
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpSender
import org.webrtc.SessionDescription

internal interface WebRTCClient {

    fun onDestroy()

    fun createMediaStream(id: String, tracks: List<Track>): MediaStream

    fun removeMediaStream(streamId: String)

    fun getMediaStream(streamId: String): MediaStream?

    fun insertAudio(params: WebRTCAudioParams): WebRTCAudio

    /**
     * A null result leads the event handler to send a null reply instead of an id.
     */
    fun updateAudio(params: WebRTCAudioParams): WebRTCAudio?

    fun removeAudio(audioPlayerId: String): Boolean

    /**
     * Nullable, unlike insertAudio, so a failed video insert can be reported as null.
     */
    fun insertVideo(params: WebRTCVideoParams): WebRTCVideo?

    fun updateVideo(params: WebRTCVideoParams): WebRTCVideo?

    fun removeVideo(videoPlayerId: String): Boolean

    /**
     * ICE servers arrive as raw JSON objects; a null result means no connection was made.
     */
    fun createPeerConnection(iceServers: List<JSONObject>): PeerConnection?

    fun setLocalDescription(
        peerId: String,
        type: SessionDescription.Type,
        description: String,
        callback: FinCallback<SessionDescription>
    )

    fun createOffer(
        peerId: String,
        offerToReceiveAudio: Boolean,
        offerToReceiveVideo: Boolean,
        callback: FinCallback<SessionDescription>
    )

    fun setRemoteDescription(
        peerId: String,
        type: SessionDescription.Type,
        description: String,
        callback: FinCallback<SessionDescription>
    )

    fun createAnswer(peerId: String, callback: FinCallback<SessionDescription>)

    fun addIceCandidate(peerId: String, candidate: JSONObject)

    fun closeConnection(peerId: String)

    fun createUserMediaStream(audio: Boolean, video: Boolean): MediaStream?

    fun addTrack(track: Track)

    fun addTrackToStream(streamId: String, track: Track): Boolean

    fun removeTrackFromStream(streamId: String, track: Track): Boolean

    fun getTracks(streamId: String): List<Track>

    fun addTrackSender(streamId: String, track: Track): RtpSender

    fun containsTrack(streamId: String, trackId: String): Boolean

    fun isActive(): Boolean

    /**
     * Both exclusions default to null, so callers may pass only the track.
     */
    fun isEnabledRemoteAudioTrackNotInOtherComponent(
        audioTrack: AudioTrack,
        ignoreWebRTCVideo: WebRTCVideo? = null,
        ignoreWebRTCAudio: WebRTCAudio? = null
    ): Boolean
}
