package com.syvonix.mop.plugins.apis.webrtc.client

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.model.WebRTCAudio
import com.syvonix.lib.applet.model.WebRTCAudioParams
import com.syvonix.lib.applet.model.WebRTCVideo
import com.syvonix.lib.applet.model.WebRTCVideoParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.mop.plugins.apis.webrtc.WebRTCComponentManager
import com.syvonix.mop.plugins.apis.webrtc.model.IceCandidateParams
import com.syvonix.mop.plugins.apis.webrtc.model.PeerConnectionParams
import com.syvonix.mop.plugins.apis.webrtc.model.Track
import com.syvonix.mop.plugins.apis.webrtc.model.VideoTrackWithRender
import com.syvonix.mop.plugins.apis.webrtc.render.DetachNotifyingRenderer
import com.syvonix.mop.plugins.apis.webrtc.util.ViewUtils
import com.syvonix.mop.plugins.apis.webrtc.util.iceConnectionStateToString
import com.syvonix.mop.plugins.apis.webrtc.util.iceGatheringStateToString
import com.syvonix.mop.plugins.apis.webrtc.util.jsonify
import com.syvonix.mop.plugins.apis.webrtc.util.mediaStreamId
import com.syvonix.mop.plugins.apis.webrtc.util.peerConnectionId
import com.syvonix.mop.plugins.apis.webrtc.util.peerConnectionStateToString
import com.syvonix.mop.plugins.apis.webrtc.util.signalingStateToString
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import java.util.UUID

/**
 * Native WebRTC setup runs in the constructor through init, so creating an instance already needs
 * the host's activity. The lists below are plain mutable lists; the observer callbacks that change
 * mediaStreams post that change to the main-thread handler first.
 */
class WebRTCClient2(private val host: Host) : WebRTCClient {

    companion object {
        private const val TAG = "WebRTCClient"
    }

    /**
     * Shared EGL context, created in initPeerConnectionFactory. It is handed to the video encoder
     * and decoder factories, the capture texture helper and every renderer made in insertVideo,
     * and onDestroy releases it.
     */
    internal lateinit var eglBase: EglBase

    private lateinit var peerConnectionFactory: PeerConnectionFactory
    /**
     * initVideoSource builds this capture chain together and onDestroy tears it down; all three
     * stay null until a video track is first requested.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var cameraCapturer: CameraVideoCapturer? = null
    private var videoSource: VideoSource? = null
    /**
     * One audio source, created by initAudioSource, backs every local audio track this class
     * creates.
     */
    private var audioSource: AudioSource? = null

    private val activity: FragmentActivity = host.activity

    /**
     * Ids of the camera-backed video tracks made in createUserMediaStream and cloneTrack.
     * hasVideoTrackId checks membership to decide whether a track should start the camera or keep
     * it running.
     */
    private val localVideoTrackIds: MutableList<String> by lazy { mutableListOf<String>() }

    /**
     * Ids of locally created audio tracks. Any audio track whose id is absent counts as remote in
     * isRemoteAudioTrack, and only remote tracks are touched by player mute settings.
     */
    private val localAudioTrackIds: MutableList<String> by lazy { mutableListOf<String>() }

    /**
     * Holds streams created here and remote streams adopted in sendAddTrack. Every lookup matches
     * a caller's stream id against mediaStreamId(), and the first match wins.
     */
    private val mediaStreams: MutableList<MediaStream> by lazy { mutableListOf<MediaStream>() }

    /**
     * Connections created by createPeerConnection; each public call finds its target by comparing
     * the caller's id with peerConnectionId().
     */
    private val peerConnections: MutableList<PeerConnection> by lazy { mutableListOf<PeerConnection>() }

    /**
     * One entry per track-to-renderer sink link. Entries are added in insertVideo and updateVideo
     * and removed in resetWebRTCVideo, and hasEnabledVideoTrack scans the list to keep the camera
     * running.
     */
    private val videoTrackWithRenders: MutableList<VideoTrackWithRender> by lazy { mutableListOf<VideoTrackWithRender>() }

    /**
     * Main-looper handler. SDP results and stream list changes that arrive on WebRTC observer
     * callbacks are posted through it.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val gson: Gson by lazy { Gson() }

    /**
     * Keeps the video and audio player components. It is built with this client on first use, so
     * it is not created until a component call needs it.
     */
    private val webRTCComponentManager: WebRTCComponentManager by lazy {
        WebRTCComponentManager(activity, this)
    }

    init {
        // Runs first so that peerConnectionFactory and eglBase are set before any other method can
        // touch them.
        initPeerConnectionFactory()
    }

    /**
     * Order matters here. The EGL context must exist before the encoder and decoder factories that
     * take it, and PeerConnectionFactory.initialize must run before the builder creates the
     * factory.
     */
    fun initPeerConnectionFactory() {
        eglBase = EglBase.create()
        val eglBaseContext = eglBase.eglBaseContext
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(activity)
                        .createInitializationOptions()
        )
        val options = PeerConnectionFactory.Options()
        val encoderFactory = DefaultVideoEncoderFactory(eglBaseContext, true, true)
        val decoderFactory = DefaultVideoDecoderFactory(eglBaseContext)
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory()
    }

    /**
     * Builds the capture chain once: a texture helper on the shared EGL context, a front-facing
     * camera capturer and a video source. It then initializes the capturer so its frames go to the
     * source's observer. Later calls see a non-null capturer and return true without change. When
     * no front camera exists it returns false and cameraCapturer stays null, so the next call
     * tries the whole chain again.
     */
    fun initVideoSource(): Boolean {
        if (cameraCapturer == null) {
            surfaceTextureHelper = SurfaceTextureHelper.create("FinWebRTCCaptureThread", eglBase.eglBaseContext)
            cameraCapturer = createCameraCapturer(true) ?: return false
            // isScreencast is read from the camera capturer, so the source is set up for camera
            // content.
            videoSource = peerConnectionFactory.createVideoSource(cameraCapturer!!.isScreencast)
            cameraCapturer!!.initialize(surfaceTextureHelper, activity.applicationContext, videoSource!!.capturerObserver)
        }
        return true
    }

    /**
     * Returns the tracks of the first stream whose mediaStreamId() equals streamId, audio tracks
     * before video tracks. The result is null when no stream matches and an empty list when the
     * stream has no tracks.
     */
    fun getMediaStreamTracks(streamId: String): List<MediaStreamTrack>? {
        return mediaStreams.firstOrNull { it.mediaStreamId() == streamId }?.let { it.audioTracks + it.videoTracks }
    }

    fun startCapture() {
        // Requests 480 by 640 frames at 30 per second. This does nothing until initVideoSource has
        // made a capturer.
        cameraCapturer?.startCapture(480, 640, 30)
    }

    fun stopCapture() {
        cameraCapturer?.stopCapture()
    }

    /**
     * Called after a renderer is unhooked, a sender is removed, a track is disabled or a
     * connection closes. The camera stops once no enabled local video track is rendered or sent.
     */
    fun stopCaptureIfNoVideoTrack() {
        if (!hasEnabledVideoTrack()) {
            stopCapture()
        }
    }

    /**
     * Disposes the connections first, then the capturer, the video source and the texture helper,
     * then the audio source. The EGL context is released next and the factory is disposed last.
     * The stream and renderer lists are only cleared, not disposed. The factory and EGL context
     * stay assigned after release, so no method that creates tracks, streams or renderers may be
     * called afterwards.
     */
    override fun onDestroy() {
        peerConnections.forEach {
            it.dispose()
        }
        peerConnections.clear()
        mediaStreams.clear()
        cameraCapturer?.dispose()
        cameraCapturer = null
        videoSource?.dispose()
        videoSource = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        videoTrackWithRenders.clear()
        audioSource?.dispose()
        audioSource = null
        eglBase.release()
        peerConnectionFactory.dispose()
    }

    /**
     * Converts the tracks of the stream named by streamId into Track models, audio first. It
     * returns null both when no stream matches and when the stream has no tracks.
     */
    override fun getTracks(streamId: String): List<Track>? {
        val streamTracks = mediaStreams.firstOrNull { it.mediaStreamId() == streamId }?.let {
            it.audioTracks + it.videoTracks
        } ?: return null
        if (streamTracks.isEmpty()) {
            return null
        }
        return streamTracks.map {
            val id = it.id()
            val enabled = it.enabled()
            // A null kind becomes an empty string. A LIVE state maps to "live" and any other state
            // maps to "ended".
            val kind = it.kind() ?: ""
            val readyState = if (it.state() == MediaStreamTrack.State.LIVE) {
                "live"
            } else {
                "ended"
            }
            // The native track id fills two of the model's string fields. The stream id placed in
            // the model is the caller's, not the native stream's.
            Track("", enabled, id, kind, id, false, readyState, streamId)
        }
    }

    /**
     * Creates the single shared audio source with empty constraints on the first call; later calls
     * keep the existing one.
     */
    fun initAudioSource() {
        if (audioSource == null) {
            audioSource = peerConnectionFactory.createAudioSource(MediaConstraints())
        }
    }

    fun parseStreamIdFromSrc(src: String?) = src?.removePrefix("webrtc://")?.parseStreamId()

    /**
     * When there is no underscore, substringAfter returns the receiver itself, so "abc" stays
     * "abc".
     */
    fun String.parseStreamId(): String {
        return substringAfter("_")
    }

    /**
     * Returns null only when neither kind is asked for. A stream requested with video on a device
     * without a front camera still comes back, carrying just the audio track or no track at all.
     * Every created track id is recorded as local. The camera is not started here; that waits
     * until the video track is sent or rendered.
     */
    override fun createUserMediaStream(
            hasAudio: Boolean,
            hasVideo: Boolean
    ): MediaStream? {
        if (!hasAudio && !hasVideo) {
            return null
        }
        // The stream label is a fresh random UUID; callers later find the stream by comparing
        // against mediaStreamId().
        val mediaStream = peerConnectionFactory.createLocalMediaStream(UUID.randomUUID().toString())
        if (hasVideo) {
            if (initVideoSource()) {
                videoSource?.let {
                    val videoTrack = peerConnectionFactory.createVideoTrack(
                            UUID.randomUUID().toString(),
                            it
                    )
                    localVideoTrackIds.add(videoTrack.id())
                    mediaStream.addTrack(videoTrack)
                }
            }
        }
        if (hasAudio) {
            initAudioSource()
            audioSource?.let {
                val audioTrack = peerConnectionFactory.createAudioTrack(
                        UUID.randomUUID().toString(),
                        it
                )
                localAudioTrackIds.add(audioTrack.id())
                mediaStream.addTrack(audioTrack)
            }
        }
        mediaStreams.add(mediaStream)
        return mediaStream
    }

    /**
     * Returns false for an unknown id. The component leaves the manager before resetWebRTCAudio
     * runs. The reset then mutes the enabled remote audio tracks of the component's stream unless
     * another audio component's src still resolves to a stream holding them.
     */
    override fun removeAudio(webRTCAudioId: String): Boolean {
        val webRTCAudio = webRTCComponentManager.getAudio(webRTCAudioId)
        if (webRTCAudio != null) {
            webRTCComponentManager.removeAudio(webRTCAudio)
            resetWebRTCAudio(webRTCAudio)
            return true
        }
        return false
    }

    // Drops the streams whose native object has already been disposed.
    fun removeAllMediaStreams() {
        mediaStreams.removeAll { it.mediaStreamId() == null }
    }

    override fun closeConnection(id: String) {
        // Unknown ids only log and return.
        val peerConnection = peerConnections.firstOrNull { it.peerConnectionId() == id }
        if (peerConnection == null) {
            FLog.d(TAG, "close peerConnection : $peerConnection")
            return
        }
        // The connection leaves the list before it is disposed, so later lookups cannot reach the
        // disposed object.
        peerConnections.remove(peerConnection)
        peerConnection.dispose()
        // Runs after dispose so that streams whose native object went away with the connection are
        // dropped from mediaStreams.
        removeAllMediaStreams()
        stopCaptureIfNoVideoTrack()
    }

    /**
     * Finds the connection by id, the stream by the track's streamId, and then the track by id
     * inside that stream. Kind "audio" adds an audio track; any other kind is searched among the
     * video tracks. The native stream's own id is passed as the sender's only stream id. A video
     * sender also starts the camera when the track is local. Any miss, or an exception from the
     * library, gives null.
     */
    override fun addTrackToPeerConnection(id: String, track: Track): RtpSender? {
        val peerConnection = peerConnections.firstOrNull { it.peerConnectionId() == id }
        if (peerConnection != null) {
            try {
                val mediaStream = mediaStreams.firstOrNull { it.mediaStreamId() == track.streamId } ?: return null
                val streamIds = mutableListOf<String>(mediaStream.id)
                val trackId = track.id
                if (track.kind == "audio") {
                    val audioTrack = mediaStream.audioTracks.firstOrNull { it.id() == trackId } ?: return null
                    FLog.d(TAG, "addTrack audioTrack : $audioTrack")
                    return peerConnection.addTrack(audioTrack, streamIds)
                }
                val videoTrack = mediaStream.videoTracks.firstOrNull { it.id() == trackId } ?: return null
                FLog.d(TAG, "addTrack videoTrack : $videoTrack")
                val rtpSender = peerConnection.addTrack(videoTrack, streamIds)
                startCaptureIfNeeded(videoTrack)
                return rtpSender
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun createCameraCapturer(isFrontFacing: Boolean): CameraVideoCapturer? {
        // Camera2 is used when the device supports it; otherwise the older Camera1 API is used.
        val enumerator: CameraEnumerator = if (Camera2Enumerator.isSupported(activity)) {
            Camera2Enumerator(activity)
        } else {
            Camera1Enumerator()
        }

        // The first device with the requested facing wins. When none matches, the failure is
        // logged and null is returned.
        for (deviceName in enumerator.deviceNames) {
            if (if (isFrontFacing) enumerator.isFrontFacing(deviceName) else enumerator.isBackFacing(deviceName)) {
                enumerator.createCapturer(deviceName, null).let {
                    return it
                }
            }
        }

        FLog.e(TAG, "createCameraCapturer failure! device not found.")

        return null
    }

    /**
     * Wraps the SDP text with the given type and applies it as the remote description. A missing
     * connection reports -1 at once, on the caller's thread. The library's result is posted to the
     * main thread: success passes back the same description and failure reports -3 with the
     * library's message. The create callbacks are not used for a set operation.
     */
    override fun setRemoteDescription(
            id: String,
            type: SessionDescription.Type,
            description: String,
            callback: FinCallback<SessionDescription>
    ) {
        val peerConnection = peerConnections.firstOrNull { it.peerConnectionId() == id }
        if (peerConnection == null) {
            callback.onError(-1, "No peerConnection matched")
            return
        }
        val sessionDescription = SessionDescription(type, description)
        peerConnection.setRemoteDescription(object : SdpObserver {
            override fun onSetSuccess() {
                FLog.d(TAG, "setRemoteDescription onSetSuccess")
                handler.post {
                    callback.onSuccess(sessionDescription)
                }
            }

            override fun onSetFailure(p0: String?) {
                FLog.d(TAG, "setRemoteDescription onSetFailure $p0")
                handler.post {
                    callback.onError(-3, p0)
                }
            }

            override fun onCreateSuccess(p0: SessionDescription?) {
            }

            override fun onCreateFailure(p0: String?) {
            }
        }, sessionDescription)
    }


    /**
     * Needs a non-blank videoPlayerId; otherwise it returns null and creates nothing. It builds a
     * mirrored renderer on the shared EGL context and wraps it in a component. When src resolves
     * to a stream with tracks, every video track feeds the renderer, and each remote audio track
     * is enabled unless muted is true. The component is registered even when src resolves to
     * nothing, so updateVideo can bind it later.
     */
    override fun insertVideo(webRTCVideoParams: WebRTCVideoParams): WebRTCVideo? {
        webRTCVideoParams.videoPlayerId.let {
            if (it.isNullOrBlank()) {
                return null
            }
            val surfaceViewRenderer = DetachNotifyingRenderer(activity)
            surfaceViewRenderer.setMirror(true)
            surfaceViewRenderer.init(eglBase.eglBaseContext, null)
            val webRTCVideo = WebRTCVideo(webRTCVideoParams.videoPlayerId ?: "", webRTCVideoParams, surfaceViewRenderer)
            // When the renderer view detaches, the component is dropped from the manager.
            surfaceViewRenderer.callback = object : DetachNotifyingRenderer.DetachListener {
                override fun onDetached(renderer: DetachNotifyingRenderer) {
                    webRTCComponentManager.removeVideo(webRTCVideo)
                }
            }
            val streamId = parseStreamIdFromSrc(webRTCVideoParams.src)
            if (!streamId.isNullOrBlank()) {
                val mediaStreamTracks = getMediaStreamTracks(streamId)
                if (!mediaStreamTracks.isNullOrEmpty()) {
                    val muted = webRTCVideoParams.muted
                    mediaStreamTracks.forEach { mediaStreamTrack ->
                        when (mediaStreamTrack) {
                            is VideoTrack -> {
                                // Called before the sink is added, so a local camera track starts
                                // capturing as soon as it has somewhere to show.
                                startCaptureIfNeeded(mediaStreamTrack)
                                mediaStreamTrack.addSink(surfaceViewRenderer)
                                // Recorded so that resetWebRTCVideo can remove this sink and
                                // hasEnabledVideoTrack can see the link.
                                videoTrackWithRenders.add(VideoTrackWithRender(mediaStreamTrack, surfaceViewRenderer))
                            }
                            is AudioTrack -> {
                                if (isRemoteAudioTrack(mediaStreamTrack)) {
                                    // A muted value of null or false enables the track and true
                                    // disables it; local audio tracks are left alone.
                                    mediaStreamTrack.setEnabled(muted == null || muted == false)
                                }
                            }
                        }
                    }
                    // Called only when the stream had tracks to bind.
                    webRTCComponentManager.updateAudioState(true)
                }
            }
            webRTCComponentManager.addVideo(webRTCVideo)
            return webRTCVideo
        }
    }

    /**
     * Only tracks listed in localVideoTrackIds start the camera; remote tracks do nothing here.
     */
    fun startCaptureIfNeeded(videoTrack: VideoTrack) {
        if (hasVideoTrackId(videoTrack)) {
            startCapture()
        }
    }

    /**
     * Always creates and registers a new stream with a random label. A non-empty streamId copies
     * every track of that stream by reference, so both streams share the same native tracks, and
     * the tracks list is ignored. Otherwise each listed track is added through addTrackToStream
     * with the new stream's id. An unknown streamId leaves the new stream empty.
     */
    override fun createMediaStream(streamId: String?, tracks: List<Track>?): MediaStream {
        val mediaStream = peerConnectionFactory.createLocalMediaStream(UUID.randomUUID().toString())
        mediaStreams.add(mediaStream)
        if (!streamId.isNullOrEmpty()) {
            getMediaStreamTracks(streamId)?.forEach { mediaStreamTrack ->
                when (mediaStreamTrack) {
                    is AudioTrack -> mediaStream.addTrack(mediaStreamTrack)
                    is VideoTrack -> mediaStream.addTrack(mediaStreamTrack)
                }
            }
        } else if (!tracks.isNullOrEmpty()) {
            tracks.forEach {
                addTrackToStream(mediaStream.id, it)
            }
        }
        return mediaStream
    }

    /**
     * Resets the bindings while the component is still registered, then removes it from the
     * manager and detaches its view. Returns false for an unknown id.
     */
    override fun removeVideo(webRTCVideoId: String): Boolean {
        val webRTCVideo = webRTCComponentManager.getVideo(webRTCVideoId)
        if (webRTCVideo != null) {
            resetWebRTCVideo(webRTCVideo)
            webRTCComponentManager.removeVideo(webRTCVideo)
            ViewUtils.removeFromParent(webRTCVideo.surfaceView)
            return true
        }
        return false
    }

    override fun updateAudio(webRTCAudioParams: WebRTCAudioParams): WebRTCAudio? {
        webRTCAudioParams.audioPlayerId.let {
            if (it.isNullOrBlank()) {
                return null
            }
            val webRTCAudio = webRTCComponentManager.getAudio(it)
            if (webRTCAudio != null) {
                if (webRTCAudioParams.muted == null) {
                    webRTCAudioParams.muted = webRTCAudio.params.muted
                }
                if (webRTCAudioParams.src == null) {
                    webRTCAudioParams.src = webRTCAudio.params.src
                }
                val streamId = parseStreamIdFromSrc(webRTCAudioParams.src)
                if (!streamId.isNullOrBlank()) {
                    val beforeStreamId = parseStreamIdFromSrc(webRTCAudio.params.src)
                    if (!beforeStreamId.isNullOrBlank() && streamId != beforeStreamId) {
                        resetWebRTCAudio(webRTCAudio)
                    }
                    val mediaStreamTracks = getMediaStreamTracks(streamId)
                    if (!mediaStreamTracks.isNullOrEmpty()) {
                        val muted = webRTCAudioParams.muted
                        mediaStreamTracks.forEach { mediaStreamTrack ->
                            when (mediaStreamTrack) {
                                is AudioTrack -> {
                                    if (isRemoteAudioTrack(mediaStreamTrack)) {
                                        mediaStreamTrack.setEnabled(muted == null || muted == false)
                                    }
                                }
                            }
                        }
                        webRTCComponentManager.updateAudioState(true)
                    }
                } else {
                    resetWebRTCAudio(webRTCAudio)
                }
                webRTCAudio.params = webRTCAudioParams
            }
            return webRTCAudio
        }
    }

    /**
     * Sends the connection's current state as an "update" event.
     */
    fun notifyPeerConnection(peerConnection: PeerConnection) {
        sendPeerConnectionState(peerConnection)
    }

    /**
     * Takes the track with track.id from the stream named by track.streamId and adds it to the
     * stream named streamId, so the two may be different streams. A track that is not audio is
     * cast to VideoTrack. Returns the library's add result, or false on any miss or exception.
     */
    override fun addTrackToStream(
            streamId: String,
            track: Track
    ): Boolean {
        try {
            val mediaStream = mediaStreams.firstOrNull { it.mediaStreamId() == streamId }
            if (mediaStream != null) {
                val mediaStreamTracks = getMediaStreamTracks(track.streamId)
                if (mediaStreamTracks != null) {
                    val mediaStreamTrack = mediaStreamTracks.firstOrNull { it.id() == track.id }
                    if (mediaStreamTrack != null) {
                        val result = when (mediaStreamTrack) {
                            is AudioTrack -> mediaStream.addTrack(mediaStreamTrack)
                            else -> mediaStream.addTrack(mediaStreamTrack as VideoTrack)
                        }
                        FLog.d(TAG, "addTrackToMediaStream track : $mediaStreamTrack")
                        return result
                    }
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Two places can keep the camera needed: renderer links and the senders of every connection.
     * Only local video tracks that are enabled count. A track whose native object throws
     * IllegalStateException is treated as disabled. The method returns at the first enabled match.
     */
    fun hasEnabledVideoTrack(): Boolean {
        videoTrackWithRenders.forEach {
            val enabled = try {
                hasVideoTrackId(it.videoTrack) && it.videoTrack.enabled()
            } catch (e: IllegalStateException) {
                false
            }
            if (enabled) {
                return true
            }
        }
        peerConnections.forEach { peerConnection ->
            peerConnection.senders.forEach {
                val track = it.track()
                val enabled = try {
                    track is VideoTrack && hasVideoTrackId(track) && track.enabled()
                } catch (e: IllegalStateException) {
                    false
                }
                if (enabled) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Ignores null connections, which observer callbacks can pass before createPeerConnection has
     * stored its result.
     */
    fun sendPeerConnectionState(peerConnection: PeerConnection?) {
        if (peerConnection == null) {
            return
        }
        // description and localDescription both take the local description, and offerDescription
        // and remoteDescription both take the remote one.
        val connectionState = peerConnection.connectionState().peerConnectionStateToString()
        val description = peerConnection.localDescription
        val offerDescription = peerConnection.remoteDescription
        val iceConnectionState = peerConnection.iceConnectionState().iceConnectionStateToString()
        val iceGatheringState = peerConnection.iceGatheringState().iceGatheringStateToString()
        val localDescription = peerConnection.localDescription
        val remoteDescription = peerConnection.remoteDescription
        val signalingState = peerConnection.signalingState().signalingStateToString()
        val data = PeerConnectionParams(
                connectionState = connectionState,
                description = description,
                offerDescription = offerDescription,
                iceConnectionState = iceConnectionState,
                iceGatheringState = iceGatheringState,
                localDescription = localDescription,
                remoteDescription = remoteDescription,
                signalingState = signalingState
        ).let {
            it.jsonify()
        }
        // Runs on whichever thread delivered the observer callback; nothing is posted to the main
        // handler.
        sendRTCEvent(peerConnection.peerConnectionId(), "update", data)
    }

    /**
     * Always creates and registers a new stream with a random label, filled with clones of the
     * tracks of the stream named by streamId. An unknown id, or a clone that fails, leaves the
     * stream with fewer tracks or none.
     */
    override fun getMediaStream(streamId: String): MediaStream {
        val mediaStream = peerConnectionFactory.createLocalMediaStream(UUID.randomUUID().toString())
        mediaStreams.add(mediaStream)
        val tracks = getMediaStreamTracks(streamId)
        tracks?.forEach {
            when (val track = cloneTrack(it)) {
                is VideoTrack -> mediaStream.addTrack(track)
                is AudioTrack -> mediaStream.addTrack(track)
            }
        }
        return mediaStream
    }

    /**
     * Copies only the kind and the enabled flag. The clone is a new local track on the shared
     * microphone or camera source, whatever the original carried. Kind "audio" makes an audio
     * clone and any other kind makes a video clone. A video clone is null when no front camera
     * exists, and any clone is null when the library throws. A successful clone's id is recorded
     * as local.
     */
    fun cloneTrack(mediaStreamTrack: MediaStreamTrack): MediaStreamTrack? {
        val trackId = UUID.randomUUID().toString()
        val kind = mediaStreamTrack.kind()
        val enabled = mediaStreamTrack.enabled()
        val clonedTrack = if (kind == MediaStreamTrack.AUDIO_TRACK_KIND) {
            try {
                initAudioSource()
                peerConnectionFactory.createAudioTrack(trackId, audioSource)
                        ?.apply {
                            localAudioTrackIds.add(id())
                            setEnabled(enabled)
                        }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            try {
                if (initVideoSource()) {
                    peerConnectionFactory.createVideoTrack(trackId, videoSource)
                            ?.apply {
                                localVideoTrackIds.add(id())
                                setEnabled(enabled)
                                FLog.d(TAG, "createTrackAddToMediaStream videoTrack : ${this}")
                            }
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        FLog.d(TAG, "cloneTrack:$mediaStreamTrack cloned:$clonedTrack")
        return clonedTrack
    }

    /**
     * Returns null when no ICE server is given. Each JSON object becomes a server built from its
     * "urls", "username" and "credential" strings, and a missing key becomes an empty string. The
     * observer captures the local peerConnection variable, which is only assigned after the
     * factory returns. A callback fired before that point passes null, and the send methods drop
     * it. A created connection gets an initial "update" event and then joins peerConnections.
     */
    override fun createPeerConnection(iceServers: List<JSONObject>?): PeerConnection? {
        if (iceServers.isNullOrEmpty()) {
            return null
        }

        var peerConnection: PeerConnection? = null

        val iceServerList = iceServers.map {

            PeerConnection.IceServer.builder(it.optString("urls"))
                    .setUsername(it.optString("username"))
                    .setPassword(it.optString("credential"))
                    .createIceServer()

        }

        val rtcConfig = PeerConnection.RTCConfiguration(iceServerList)

        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig,
                object : PeerConnection.Observer {

                    override fun onAddStream(mediaStream: MediaStream) {
                        FLog.d(TAG, "createPeerConnection onAddStream mediaStream : $mediaStream")
                    }

                    override fun onAddTrack(
                            rtpReceiver: RtpReceiver,
                            mediaStreams: Array<MediaStream>
                    ) {
                        FLog.d(TAG, "createPeerConnection onAddTrack rtpReceiver : $rtpReceiver, mediaStreams : $mediaStreams")
                        // Adopts the receiver's streams and sends a "track" event naming them.
                        sendAddTrack(peerConnection, mediaStreams)

                    }

                    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
                        FLog.d(TAG, "createPeerConnection onConnectionChange newState : $newState")
                        sendPeerConnectionState(peerConnection)
                    }

                    override fun onDataChannel(dataChannel: DataChannel?) {
                        FLog.d(TAG, "createPeerConnection onDataChannel dataChannel : $dataChannel")
                    }

                    override fun onIceCandidate(iceCandidate: IceCandidate) {
                        FLog.d(TAG, "createPeerConnection onIceCandidate iceCandidate : $iceCandidate")
                        // Sends the candidate to the page, then a fresh state snapshot.
                        sendIceCandidate(peerConnection, iceCandidate)
                        sendPeerConnectionState(peerConnection)
                    }

                    override fun onIceCandidatesRemoved(iceCandidateArray: Array<IceCandidate>) {
                        FLog.d(TAG, "createPeerConnection onIceCandidatesRemoved iceCandidateArray : $iceCandidateArray")
                        sendPeerConnectionState(peerConnection)
                    }

                    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                        FLog.d(TAG, "createPeerConnection onIceConnectionChange iceConnectionState : $iceConnectionState")
                        // The typed state event goes out first, then the full "update" snapshot;
                        // the signaling change below follows the same order.
                        sendIceConnectionStateChange(peerConnection, iceConnectionState)
                        sendPeerConnectionState(peerConnection)
                    }

                    override fun onIceConnectionReceivingChange(b: Boolean) {
                        FLog.d(TAG, "createPeerConnection onIceConnectionReceivingChange p0 : $b")
                        sendPeerConnectionState(peerConnection)
                    }

                    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
                        FLog.d(TAG, "createPeerConnection onIceGatheringChange iceGatheringState : $iceGatheringState")
                        sendPeerConnectionState(peerConnection)
                    }

                    override fun onRemoveStream(mediaStream: MediaStream) {
                        FLog.d(TAG, "createPeerConnection onRemoveStream mediaStream : $mediaStream")
                        // Drops the stream from mediaStreams on the main thread and sends
                        // "removestream".
                        sendRemoveStream(peerConnection, mediaStream)
                    }

                    override fun onRenegotiationNeeded() {
                        FLog.d(TAG, "createPeerConnection onRenegotiationNeeded")
                        sendNegotiationNeeded(peerConnection)
                    }

                    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
                        FLog.d(TAG, "createPeerConnection onSignalingChange signalingState : $signalingState")
                        sendSignalingStateChange(peerConnection, signalingState)
                        sendPeerConnectionState(peerConnection)
                    }

                    override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
                        FLog.d(TAG, "createPeerConnection onStandardizedIceConnectionChange newState : $newState")
                        sendPeerConnectionState(peerConnection)
                    }

                    override fun onTrack(transceiver: RtpTransceiver) {
                        FLog.d(TAG, "createPeerConnection onTrack transceiver : $transceiver")
                        // handleTrack has an empty body, so onTrack only logs.
                        handleTrack(peerConnection, transceiver)
                    }

                })
        peerConnection?.let {
            FLog.d(TAG, "createPeerConnection : ${it.peerConnectionId()}")
            notifyPeerConnection(it)
            peerConnections.add(it)
        }
        return peerConnection
    }



    /**
     * Removes the sender whose id equals senderId from the connection and returns the library's
     * result. The camera then stops if no enabled local video track remains. Returns false for an
     * unknown connection or sender, or on an exception.
     */
    override fun containsTrack(id: String, senderId: String): Boolean {
        val peerConnection = peerConnections.firstOrNull { it.peerConnectionId() == id }
        if (peerConnection != null) {
            try {
                val rtpSender = peerConnection.senders.firstOrNull { it.id() == senderId }
                if (rtpSender != null) {
                    val result = peerConnection.removeTrack(rtpSender)
                    stopCaptureIfNoVideoTrack()
                    return result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun removeMediaStream(streamId: String) {
    }

    /**
     * Both the stream lookup and the track lookup use streamId, unlike in addTrackToStream. A
     * track that is not audio is cast to VideoTrack, and the library's remove result is returned.
     * Returns false on any miss or exception.
     */
    override fun removeTrackFromStream(
            streamId: String,
            track: Track
    ): Boolean {
        try {
            val mediaStream = mediaStreams.firstOrNull { it.mediaStreamId() == streamId }
            if (mediaStream != null) {
                val mediaStreamTracks = getMediaStreamTracks(streamId)
                if (mediaStreamTracks != null) {
                    val mediaStreamTrack = mediaStreamTracks.firstOrNull { it.id() == track.id }
                    if (mediaStreamTrack != null) {
                        val result = when (mediaStreamTrack) {
                            is AudioTrack -> mediaStream.removeTrack(mediaStreamTrack)
                            else -> mediaStream.removeTrack(mediaStreamTrack as VideoTrack)
                        }
                        FLog.d(TAG, "removeTrackFromMediaStream track : $mediaStreamTrack result=$result")
                        return result
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Asks the connection for an offer. The offer is only passed back, not applied, so the caller
     * applies it through setLocalDescription. Error codes are -1 for no connection (reported at
     * once), -2 for a null description, -3 for a create failure and -4 for a set failure. All
     * other results are posted to the main thread.
     */
    override fun createOffer(
            id: String,
            offerToReceiveAudio: Boolean,
            offerToReceiveVideo: Boolean,
            callback: FinCallback<SessionDescription>
    ) {
        val peerConnection = peerConnections.firstOrNull { it.peerConnectionId() == id }
        if (peerConnection == null) {
            callback.onError(-1, "No peerConnection matched")
            return
        }

        val sdpObserver = object : SdpObserver {
            override fun onSetSuccess() {
                FLog.d(TAG, "createOffer onSetSuccess")
            }

            override fun onSetFailure(p0: String?) {
                FLog.d(TAG, "createOffer onSetFailure $p0")
                handler.post {
                    callback.onError(-4, p0)
                }
            }

            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                FLog.d(TAG, "createOffer onCreateSuccess : $sessionDescription")
                if (sessionDescription == null) {
                    handler.post {
                        callback.onError(-2, "sessionDescription is null")
                    }
                } else {
                    handler.post {
                        callback.onSuccess(sessionDescription)
                    }
                }
            }

            override fun onCreateFailure(p0: String?) {
                FLog.d(TAG, "createOffer onCreateFailure $p0")
                handler.post {
                    callback.onError(-3, p0)
                }
            }
        }
        val constraints = MediaConstraints().apply {
            // The boolean flags become the strings "true" or "false" as constraint values.
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", offerToReceiveAudio.toString()))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", offerToReceiveVideo.toString()))
        }

        peerConnection.createOffer(sdpObserver, constraints)
    }

    /**
     * Same flow as setRemoteDescription, but applies the local description. A missing connection
     * reports -1 at once, a failed set reports -3, and success returns the description that was
     * set.
     */
    override fun setLocalDescription(
            id: String,
            type: SessionDescription.Type,
            description: String,
            callback: FinCallback<SessionDescription>
    ) {
        val peerConnection = peerConnections.firstOrNull { it.peerConnectionId() == id }
        if (peerConnection == null) {
            callback.onError(-1, "No peerConnection matched")
            return
        }

        val sessionDescription = SessionDescription(type, description)
        peerConnection.setLocalDescription(object : SdpObserver {
            override fun onSetSuccess() {
                FLog.d(TAG, "setLocalDescription onSetSuccess")
                handler.post {
                    callback.onSuccess(sessionDescription)
                }
            }

            override fun onSetFailure(p0: String?) {
                FLog.d(TAG, "setLocalDescription onSetFailure $p0")
                handler.post {
                    callback.onError(-3, p0)
                }
            }

            override fun onCreateSuccess(p0: SessionDescription?) {
            }

            override fun onCreateFailure(p0: String?) {
            }
        }, sessionDescription)
    }

    /**
     * Creates an answer and passes it back without applying it. -1 means no connection, -2 a null
     * description and -3 a create failure; the set callbacks only log.
     */
    override fun createAnswer(
            id: String,
            callback: FinCallback<SessionDescription>
    ) {
        val peerConnection = peerConnections.firstOrNull { it.peerConnectionId() == id }
        if (peerConnection == null) {
            callback.onError(-1, "No peerConnection matched")
            return
        }

        val sdpObserver = object : SdpObserver {
            override fun onSetSuccess() {
                FLog.d(TAG, "createAnswer onSetSuccess")
            }

            override fun onSetFailure(p0: String?) {
                FLog.d(TAG, "createAnswer onSetFailure $p0")
            }

            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                FLog.d(TAG, "createAnswer onCreateSuccess : $sessionDescription")
                if (sessionDescription == null) {
                    handler.post {
                        callback.onError(-2, "sessionDescription is null")
                    }
                } else {
                    handler.post {
                        callback.onSuccess(sessionDescription)
                    }
                }
            }

            override fun onCreateFailure(p0: String?) {
                FLog.d(TAG, "createAnswer onCreateFailure $p0")
                handler.post {
                    callback.onError(-3, p0)
                }
            }
        }
        val constraints = MediaConstraints().apply {
            // Adds voiceActivityDetection with the value "true" as a mandatory constraint.
            mandatory.add(MediaConstraints.KeyValuePair("voiceActivityDetection", true.toString()))
        }

        peerConnection.createAnswer(sdpObserver, constraints)
    }

    /**
     * Parses the page's candidate JSON with Gson into IceCandidateParams and adds the candidate to
     * the connection. An unknown id or a parse failure only logs. Missing fields default to an
     * empty sdpMid, line index 0 and empty candidate text.
     */
    override fun addIceCandidate(
            id: String,
            iceCandidateObject: JSONObject
    ) {
        val peerConnection = peerConnections.firstOrNull { it.peerConnectionId() == id }
        if (peerConnection == null) {
            FLog.d(TAG, "addIceCandidate peerConnection : $peerConnection")
            return
        }
        val iceCandidateParams = try {
            gson.fromJson(iceCandidateObject.toString(), IceCandidateParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (iceCandidateParams == null) {
            FLog.d(TAG, "addIceCandidate iceCandidateParams : $iceCandidateParams")
            return
        }
        peerConnection.addIceCandidate(IceCandidate(iceCandidateParams.sdpMid ?: "", iceCandidateParams.sdpMLineIndex
                ?: 0, iceCandidateParams.candidate ?: ""))
    }

    /**
     * Disables the track with track.id in the stream named by track.streamId; nothing is added.
     * For video it also blanks the first renderer linked to that track and stops the camera when
     * no enabled local video track remains. A kind other than "audio" or "video", or a track that
     * is not found, does nothing.
     */
    override fun addTrack(track: Track) {
        mediaStreams.firstOrNull { it.mediaStreamId() == track.streamId }?.let { mediaStream ->
            when (track.kind) {
                "audio" -> mediaStream.audioTracks?.firstOrNull { it.id() == track.id }?.setEnabled(false)

                "video" -> {
                    mediaStream.videoTracks?.firstOrNull { it.id() == track.id }?.let { videoTrack ->
                        videoTrack.setEnabled(false)
                        videoTrackWithRenders.firstOrNull { it.videoTrack == videoTrack }?.renderer?.clearImage()
                        stopCaptureIfNoVideoTrack()
                    }
                }
            }
        }
    }

    /**
     * True only for video tracks this class created on the camera source.
     */
    fun hasVideoTrackId(videoTrack: VideoTrack): Boolean {
        return localVideoTrackIds.contains(videoTrack.id())
    }

    /**
     * Any audio track not created here counts as remote, including tracks adopted from peers.
     */
    fun isRemoteAudioTrack(audioTrack: AudioTrack): Boolean {
        return !localAudioTrackIds.contains(audioTrack.id())
    }

    /**
     * True when any stream holds an enabled remote audio track; local microphone tracks never
     * count.
     */
    override fun isActive(): Boolean {
        return mediaStreams.firstOrNull {
            it.audioTracks?.firstOrNull { audioTrack ->
                isRemoteAudioTrack(audioTrack) && audioTrack.enabled()
            } != null
        } != null
    }

    override fun isEnabledRemoteAudioTrackNotInOtherComponent(audioTrack: AudioTrack, video: WebRTCVideo?, audio: WebRTCAudio?): Boolean {
        // Local helper: true when this src names a known stream whose audio tracks contain
        // audioTrack.
        fun String?.hasRemainingAudioTracks(): Boolean {
            val streamId = parseStreamIdFromSrc(this)
            if (streamId.isNullOrBlank()) {
                return false
            }
            return mediaStreams.firstOrNull {
                it.mediaStreamId() == streamId
            }?.audioTracks?.firstOrNull {
                it == audioTrack
            } != null
        }
        return if (isRemoteAudioTrack(audioTrack) && audioTrack.enabled()) {
            if (video != null) {
                webRTCComponentManager.getVideos().firstOrNull {
                    it != video && it.params.src.hasRemainingAudioTracks()
                } == null
            } else {
                val webRTCAudio = audio!!
                webRTCComponentManager.getAudios().firstOrNull {
                    it != webRTCAudio && it.params.src.hasRemainingAudioTracks()
                } == null
            }
        } else {
            false
        }.also {
            FLog.d(TAG, "isEnabledRemoteAudioTrackNotInOtherComponent:$it")
        }
    }

    /**
     * Needs a src that resolves to a stream id; otherwise it does nothing and returns false. It
     * unhooks the component's renderer from every linked track, forgets those links, blanks the
     * view and lets the camera stop. It then mutes each remote audio track of the stream that no
     * other video component uses. The view must be a SurfaceViewRenderer or the cast throws.
     */
    fun resetWebRTCVideo(webRTCVideo: WebRTCVideo): Boolean {
        val streamId = parseStreamIdFromSrc(webRTCVideo.params.src)
        if (!streamId.isNullOrBlank()) {
            FLog.d(TAG, "resetWebRTCVideo streamId:$streamId")
            val surfaceView = webRTCVideo.surfaceView as SurfaceViewRenderer
            videoTrackWithRenders.filter { it.renderer == surfaceView }.forEach {
                try {
                    // A disposed track throws IllegalStateException; the exception is logged so
                    // the remaining links are still removed.
                    it.videoTrack.removeSink(surfaceView)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            videoTrackWithRenders.removeAll { it.renderer == surfaceView }
            surfaceView.clearImage()
            stopCaptureIfNoVideoTrack()
            mediaStreams.firstOrNull {
                it.mediaStreamId() == streamId
            }?.audioTracks?.let { audioTracks ->
                if (!audioTracks.isNullOrEmpty()) {
                    audioTracks.forEach {
                        if (isEnabledRemoteAudioTrackNotInOtherComponent(it, video = webRTCVideo)) {
                            it.setEnabled(false)
                        }
                    }
                    // Reported once per reset, whether or not any track was muted.
                    webRTCComponentManager.updateAudioState(false)
                }
            }
            return true
        }
        return false
    }

    /**
     * Mirrors updateAudio for video components. It returns null for a blank id or an unknown
     * component, takes null muted and src from the current params, resets a changed stream first,
     * only resets when the stream id is blank, and stores the new params last. When the stream has
     * tracks, each video track is linked to the component's renderer and each remote audio track
     * follows muted.
     */
    override fun updateVideo(webRTCVideoParams: WebRTCVideoParams): WebRTCVideo? {
        webRTCVideoParams.videoPlayerId.let {
            if (it.isNullOrBlank()) {
                return null
            }
            val webRTCVideo = webRTCComponentManager.getVideo(it)
            if (webRTCVideo != null) {
                if (webRTCVideoParams.muted == null) {
                    webRTCVideoParams.muted = webRTCVideo.params.muted
                }
                if (webRTCVideoParams.src == null) {
                    webRTCVideoParams.src = webRTCVideo.params.src
                }
                val streamId = parseStreamIdFromSrc(webRTCVideoParams.src)
                if (!streamId.isNullOrBlank()) {
                    val beforeStreamId = parseStreamIdFromSrc(webRTCVideo.params.src)
                    if (!beforeStreamId.isNullOrBlank() && streamId != beforeStreamId) {
                        resetWebRTCVideo(webRTCVideo)
                    }
                    val mediaStreamTracks = getMediaStreamTracks(streamId)
                    if (!mediaStreamTracks.isNullOrEmpty()) {
                        val muted = webRTCVideoParams.muted
                        val surfaceViewRenderer = webRTCVideo.surfaceView as SurfaceViewRenderer
                        mediaStreamTracks.forEach { mediaStreamTrack ->
                            when (mediaStreamTrack) {
                                is VideoTrack -> {
                                    val videoTrackWithRender = VideoTrackWithRender(mediaStreamTrack, surfaceViewRenderer)
                                    // Attach the renderer only once per track.
                                    if (!videoTrackWithRenders.contains(videoTrackWithRender)) {
                                        startCaptureIfNeeded(mediaStreamTrack)
                                        mediaStreamTrack.addSink(surfaceViewRenderer)
                                        videoTrackWithRenders.add(videoTrackWithRender)
                                    }
                                }
                                is AudioTrack -> {
                                    if (isRemoteAudioTrack(mediaStreamTrack)) {
                                        mediaStreamTrack.setEnabled(muted == null || muted == false)
                                    }
                                }
                            }
                        }
                        webRTCComponentManager.updateAudioState(true)
                    }
                } else {
                    resetWebRTCVideo(webRTCVideo)
                }
                webRTCVideo.params = webRTCVideoParams
            }
            return webRTCVideo
        }
    }

    /**
     * Unlike insertVideo, this does not check audioPlayerId, and a null id becomes an empty
     * string. The component is always registered and returned. When src resolves to a stream with
     * tracks, each remote audio track is enabled unless muted is true.
     */
    override fun insertAudio(webRTCAudioParams: WebRTCAudioParams): WebRTCAudio {
        webRTCAudioParams.audioPlayerId.let {
            val webRTCAudio = WebRTCAudio(webRTCAudioParams.audioPlayerId ?: "", webRTCAudioParams)
            val streamId = parseStreamIdFromSrc(webRTCAudioParams.src)
            if (!streamId.isNullOrBlank()) {
                val mediaStreamTracks = getMediaStreamTracks(streamId)
                if (!mediaStreamTracks.isNullOrEmpty()) {
                    val muted = webRTCAudioParams.muted
                    mediaStreamTracks.forEach { mediaStreamTrack ->
                        when (mediaStreamTrack) {
                            is AudioTrack -> {
                                if (isRemoteAudioTrack(mediaStreamTrack)) {
                                    mediaStreamTrack.setEnabled(muted == null || muted == false)
                                }
                            }
                        }
                    }
                    webRTCComponentManager.updateAudioState(true)
                }
            }
            webRTCComponentManager.addAudio(webRTCAudio)
            return webRTCAudio
        }
    }

    /**
     * Needs a src that resolves to a stream id; otherwise it returns false and changes nothing. It
     * mutes each remote audio track of that stream that no other audio component still uses, then
     * reports the audio state as off.
     */
    fun resetWebRTCAudio(webRTCAudio: WebRTCAudio): Boolean {
        val streamId = parseStreamIdFromSrc(webRTCAudio.params.src)
        if (!streamId.isNullOrBlank()) {
            FLog.d(TAG, "resetWebRTCAudio streamId:$streamId")
            mediaStreams.firstOrNull {
                it.mediaStreamId() == streamId
            }?.audioTracks?.let { audioTracks ->
                if (!audioTracks.isNullOrEmpty()) {
                    audioTracks.forEach {
                        if (isEnabledRemoteAudioTrackNotInOtherComponent(it, audio = webRTCAudio)) {
                            it.setEnabled(false)
                        }
                    }
                    webRTCComponentManager.updateAudioState(false)
                }
            }
            return true
        }
        return false
    }

    /**
     * Builds the id sent to the page; for example, connection "pc1" and stream "s1" give "pc1_s1".
     * parseStreamIdFromSrc drops the part up to the first underscore again, so lookups match on
     * "s1" only.
     */
    fun buildStreamId(peerConnection: PeerConnection, streamId: String): String {
        return "${peerConnection.peerConnectionId()}_$streamId"
    }

    fun sendSignalingStateChange(peerConnection: PeerConnection?, signalingState: PeerConnection.SignalingState?) {
        if (peerConnection == null) {
            return
        }
        // A null state puts null, which leaves "signalingState" out of the JSON object.
        val data = JSONObject().put("signalingState", signalingState?.signalingStateToString())
        sendRTCEvent(peerConnection.peerConnectionId(), "signalingstatechange", data)
    }

    fun sendIceConnectionStateChange(peerConnection: PeerConnection?, iceConnectionState: PeerConnection.IceConnectionState?) {
        if (peerConnection == null) {
            return
        }
        // timeStamp is the wall-clock time at sending, in milliseconds since the epoch.
        val data = JSONObject()
                .put("iceConnectionState", iceConnectionState?.iceConnectionStateToString())
                .put("timeStamp", System.currentTimeMillis())
        sendRTCEvent(peerConnection.peerConnectionId(), "iceconnectionstatechange", data)
    }

    fun sendIceCandidate(peerConnection: PeerConnection?, iceCandidate: IceCandidate?) {
        if (peerConnection != null && iceCandidate != null) {
            // The candidate's SDP line is sent as both "candidate" and "sdp".
            val icecandidate = IceCandidateParams(
                    candidate = iceCandidate.sdp,
                    sdp = iceCandidate.sdp,
                    sdpMid = iceCandidate.sdpMid,
                    sdpMLineIndex = iceCandidate.sdpMLineIndex
            ).let {
                // Gson serializes the params and org.json parses them back, so the candidate nests
                // as an object rather than as a string.
                JSONObject(gson.toJson(it))
            }
            val data = JSONObject().put("candidate", icecandidate)
            sendRTCEvent(peerConnection.peerConnectionId(), "icecandidate", data)
        }
    }

    fun sendRemoveStream(peerConnection: PeerConnection?, mediaStream: MediaStream?) {
        if (peerConnection != null && mediaStream != null) {
            // Posted so that mediaStreams changes on the main thread even though the observer
            // fires elsewhere. Streams already disposed are dropped first, then any entry with the
            // removed stream's id.
            handler.post {
                removeAllMediaStreams()
                mediaStreams.removeAll { it.mediaStreamId() == mediaStream.mediaStreamId() }
                sendRTCEvent(peerConnection.peerConnectionId(), "removestream", null)
            }
        }
    }

    fun sendNegotiationNeeded(peerConnection: PeerConnection?) {
        if (peerConnection == null) {
            return
        }
        sendRTCEvent(peerConnection.peerConnectionId(), "negotiationneeded", null)
    }

    /**
     * Posted to the main thread. There it drops disposed streams and any entries sharing an id
     * with the incoming ones, then adds each incoming stream that still has an id. Replacing
     * entries instead of appending keeps one entry per id. The "track" event lists each adopted
     * stream as {"streamId": "<connectionId>_<streamId>"}, and disposed streams are only logged.
     */
    fun sendAddTrack(peerConnection: PeerConnection?, mediaStreams: Array<MediaStream>?) {
        if (peerConnection != null && !mediaStreams.isNullOrEmpty()) {
            handler.post {
                removeAllMediaStreams()
                // The parameter mediaStreams shadows the field, so this.mediaStreams is the stored
                // list.
                this.mediaStreams.removeAll { mediaStream ->
                    mediaStreams.any { it.mediaStreamId() == mediaStream.mediaStreamId() }
                }
                val jsonObject = JSONObject()
                val jsonArray = JSONArray()
                mediaStreams.forEach {
                    val id = it.mediaStreamId()
                    if (id != null) {
                        this.mediaStreams.add(it)
                        jsonArray.put(JSONObject().put("streamId", buildStreamId(peerConnection, id)))
                    } else {
                        FLog.d(TAG, "onAddTrack mediaStream disposed:${it.hashCode()}")
                    }
                }
                jsonObject.put("streams", jsonArray)
                sendRTCEvent(peerConnection.peerConnectionId(), "track", jsonObject)
            }
        }
    }

    fun handleTrack(peerConnection: PeerConnection?, rtpTransceiver: RtpTransceiver?) {
    }

    /**
     * Wraps each event as {"id", "type", "data"} under the "custom_event_onRTCPeerConnection"
     * name. A null data leaves the "data" key out, and the bridge reply is ignored.
     */
    fun sendRTCEvent(id: String, type: String, data: Any?) {
        host.sendToServiceJSBridge("custom_event_onRTCPeerConnection",
                JSONObject().put("id", id).put("data", data).put("type", type).toString(), 0) { }
    }

}
