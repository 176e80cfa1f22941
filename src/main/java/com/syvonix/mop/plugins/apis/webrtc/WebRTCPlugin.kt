/*
 * Routes WebRTC calls from the applet to one of four handlers by event name, and all handlers
 * share one lazily created client. The client and each handler are built only on first use.
 * onCreate registers an event handler, and onDestroy unregisters it and destroys the client only
 * if it was ever created. Any event outside apis() fails its callback.
 */
package com.syvonix.mop.plugins.apis.webrtc

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.sdk.event.helper.ExtFinEventHelper
import com.syvonix.mop.plugins.apis.webrtc.client.WebRTCClient
import com.syvonix.mop.plugins.apis.webrtc.client.WebRTCClient2
import com.syvonix.mop.plugins.apis.webrtc.mediadevices.MediaDevicesApi
import com.syvonix.mop.plugins.apis.webrtc.mediadevices.MediaDevicesHandler
import com.syvonix.mop.plugins.apis.webrtc.mediarecorder.MediaRecorderApi
import com.syvonix.mop.plugins.apis.webrtc.mediarecorder.MediaRecorderModule
import com.syvonix.mop.plugins.apis.webrtc.mediastream.MediaStreamApi
import com.syvonix.mop.plugins.apis.webrtc.mediastream.MediaStreamModule
import com.syvonix.mop.plugins.apis.webrtc.peerconnection.PeerConnectionApi
import com.syvonix.mop.plugins.apis.webrtc.peerconnection.PeerConnectionHandler
import org.json.JSONObject

class WebRTCPlugin(host: Host) : BaseApi(host.activity) {
    companion object {
        private const val TAG = "WebRTCPlugin"
        const val API_MEDIA_DEVICES = "mediaDevices"
        private const val API_RTC_PEER_CONNECTION = "rtcPeerConnection"
        private const val API_MEDIA_STREAM = "mediaStream"
        private const val API_MEDIA_RECORDER = "mediaRecorder"
    }

    /**
     * The delegate is kept as a field so onDestroy can ask isInitialized without creating the
     * client through the property.
     */
    private val webRTCClientDelegate = lazy {
        WebRTCClient2(host)
    }

    val webRTCClient: WebRTCClient by webRTCClientDelegate

    /**
     * The four handlers get the same client instance, so connections, streams and recorders all
     * act on one client's state.
     */
    private val mediaDevices: MediaDevicesApi by lazy {
        MediaDevicesHandler(host.activity, webRTCClient)
    }

    private val rtcPeerConnection: PeerConnectionApi by lazy {
        PeerConnectionHandler(webRTCClient)
    }

    private val mediaStream: MediaStreamApi by lazy {
        MediaStreamModule(webRTCClient)
    }

    private val mediaRecorder: MediaRecorderApi by lazy {
        MediaRecorderModule(webRTCClient)
    }
    private val webRTCEventHandler by lazy {
        WebRTCEventHandler(this)
    }
    /**
     * The event picks the handler; param and callback are passed on unchanged, and that handler
     * answers the callback.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke $event, $param")
        when (event) {
            API_MEDIA_DEVICES -> {
                mediaDevices.handleRequest(param, callback)
            }

            API_RTC_PEER_CONNECTION -> {
                rtcPeerConnection.handleRequest(param, callback)
            }

            API_MEDIA_STREAM -> {
                mediaStream.handleRequest(param, callback)
            }

            API_MEDIA_RECORDER -> {
                mediaRecorder.handleRequest(param, callback)
            }

            else -> {
                // onFail is called with no arguments, so the caller gets no failure text.
                callback.onFail()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        ExtFinEventHelper.registerEventHandler(webRTCEventHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        ExtFinEventHelper.unregisterEventHandler(webRTCEventHandler)
        // Reading webRTCClient without this check would create a client only to destroy it.
        if (webRTCClientDelegate.isInitialized()) {
            webRTCClient.onDestroy()
        }
    }

    /**
     * These names must match the branches in invoke, or a listed API falls through to onFail.
     */
    override fun apis(): Array<String> {
        return arrayOf(
            API_MEDIA_DEVICES,
            API_RTC_PEER_CONNECTION,
            API_MEDIA_STREAM,
            API_MEDIA_RECORDER
        )
    }
}
