/*
 * Routes six applet events for inserting, updating and removing WebRTC audio and video players to
 * the plugin's client, and replies to each through the supplied FinEventHandler under the same
 * event name and callbackId. Every handler follows one path: a null params string or JSON that
 * Gson cannot parse ends in a null reply; otherwise the parsed params go to the client, and its
 * result or a player id is sent back. Gson and the client are both created lazily, so the client
 * is first read from the plugin when the first event reaches it. Event names outside the six get
 * no reply at all.
 */
package com.syvonix.mop.plugins.apis.webrtc

import com.syvonix.lib.applet.model.WebRTCAudioParams
import com.syvonix.lib.applet.model.WebRTCVideoParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.sdk.event.handler.ExtFinEventHandler
import com.syvonix.lib.applet.sdk.event.handler.FinEventHandler
import com.google.gson.Gson

internal class WebRTCEventHandler(private val plugin: WebRTCPlugin) : ExtFinEventHandler() {

    companion object {
        private const val TAG = "WebRTCEventHandler"
    }

    private val gson by lazy {
        Gson()
    }

    /**
     * Read from the plugin once, on first use; a different client the plugin exposes later is
     * never picked up by this handler.
     */
    private val webRTCClient by lazy {
        plugin.webRTCClient
    }

    override fun invoke(event: String, params: String?, callbackId: String?, eventHandler: FinEventHandler?) {
        FLog.d(TAG, "invoke $event, $params")
        // A null eventHandler throws here before any dispatch; after this statement the compiler
        // treats eventHandler as non-null for the calls below.
        eventHandler!!
        // Names that match no branch fall through silently, so the caller's callbackId is never
        // answered.
        when (event) {
            "insertWebRTCAudio" -> insertAudio(
                event,
                params,
                callbackId,
                eventHandler
            )
            "updateWebRTCAudio" -> updateAudio(
                event,
                params,
                callbackId,
                eventHandler
            )
            "removeWebRTCAudio" -> removeAudio(
                event,
                params,
                callbackId,
                eventHandler
            )
            "insertWebRTCVideo" -> insertVideo(
                event,
                params,
                callbackId,
                eventHandler
            )
            "updateWebRTCVideo" -> updateVideo(
                event,
                params,
                callbackId,
                eventHandler
            )
            "removeWebRTCVideo" -> removeVideo(
                event,
                params,
                callbackId,
                eventHandler
            )
        }
    }

    /**
     * Replies with the object the client returns; a missing params string and unparseable JSON
     * both produce the same null reply, so the caller cannot tell them apart.
     */
    private fun insertAudio(
        event: String,
        params: String?,
        callbackId: String?,
        eventHandler: FinEventHandler
    ) {
        if (params == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCAudioParams = parseAudioParams(params)
        if (webRTCAudioParams == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCAudio = webRTCClient.insertAudio(webRTCAudioParams)
        eventHandler.invoke(event, callbackId, webRTCAudio)
    }

    private fun updateAudio(
        event: String,
        params: String?,
        callbackId: String?,
        eventHandler: FinEventHandler
    ) {
        if (params == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCAudioParams = parseAudioParams(params)
        if (webRTCAudioParams == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCAudio = webRTCClient.updateAudio(webRTCAudioParams)
        // Unlike the insert replies and updateVideo, only the id goes back, and a null from the
        // client makes the reply null as well.
        eventHandler.invoke(event, callbackId, webRTCAudio?.id)
    }

    private fun removeAudio(
        event: String,
        params: String?,
        callbackId: String?,
        eventHandler: FinEventHandler
    ) {
        if (params == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCAudioParams = parseAudioParams(params)
        if (webRTCAudioParams == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        // Removal needs a non-blank player id: params parsed with audioPlayerId set to " " reply
        // null without ever calling the client.
        val audioPlayerId = webRTCAudioParams.audioPlayerId
        if (audioPlayerId.isNullOrBlank()) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val removed = webRTCClient.removeAudio(audioPlayerId)
        // On success the id is echoed back so the caller can tell which player was removed; false
        // from the client gives a null reply.
        if (removed) {
            eventHandler.invoke(event, callbackId, audioPlayerId)
        } else {
            eventHandler.invoke(event, callbackId, null)
        }
    }

    private fun insertVideo(
        event: String,
        params: String?,
        callbackId: String?,
        eventHandler: FinEventHandler
    ) {
        if (params == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCVideoParams = parseVideoParams(params)
        if (webRTCVideoParams == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        // insertVideo may return null, and that null is passed straight through as the reply.
        val webRTCVideo = webRTCClient.insertVideo(webRTCVideoParams)
        eventHandler.invoke(event, callbackId, webRTCVideo)
    }

    private fun updateVideo(
        event: String,
        params: String?,
        callbackId: String?,
        eventHandler: FinEventHandler
    ) {
        if (params == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCVideoParams = parseVideoParams(params)
        if (webRTCVideoParams == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCVideo = webRTCClient.updateVideo(webRTCVideoParams)
        eventHandler.invoke(event, callbackId, webRTCVideo)
    }

    private fun removeVideo(
        event: String,
        params: String?,
        callbackId: String?,
        eventHandler: FinEventHandler
    ) {
        if (params == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val webRTCVideoParams = parseVideoParams(params)
        if (webRTCVideoParams == null) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        // Same rule as removeAudio: a null or blank videoPlayerId stops here with a null reply.
        val videoPlayerId = webRTCVideoParams.videoPlayerId
        if (videoPlayerId.isNullOrBlank()) {
            eventHandler.invoke(event, callbackId, null)
            return
        }
        val removed = webRTCClient.removeVideo(videoPlayerId)
        if (removed) {
            eventHandler.invoke(event, callbackId, videoPlayerId)
        } else {
            eventHandler.invoke(event, callbackId, null)
        }
    }

    /**
     * Any Throwable from Gson, malformed JSON included, is printed and turned into null, so
     * callers treat bad input exactly like missing input.
     */
    private fun parseAudioParams(json: String?): WebRTCAudioParams? {
        if (json == null) return null
        return try {
            gson.fromJson(json, WebRTCAudioParams::class.java)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    private fun parseVideoParams(json: String?): WebRTCVideoParams? {
        if (json == null) return null
        return try {
            gson.fromJson(json, WebRTCVideoParams::class.java)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }
}
