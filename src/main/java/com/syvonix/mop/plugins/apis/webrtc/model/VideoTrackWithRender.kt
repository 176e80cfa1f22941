/*
 * Pairs a WebRTC video track with the surface renderer that displays it.
 */
package com.syvonix.mop.plugins.apis.webrtc.model

import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

data class VideoTrackWithRender(
    val videoTrack: VideoTrack,
    val renderer: SurfaceViewRenderer
)
