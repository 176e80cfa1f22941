/*
 * Groups helpers for a WebRTC client: SDP observers that move libwebrtc callbacks onto the main
 * thread through a lazily created main-looper Handler, then report success with the description
 * they were built with or failure with a numeric code. A ValueCallback only logs peer-connection
 * values, and a predicate detaches matching renderers from video tracks. The companion holds
 * factory lambdas for Gson, the handler and empty lists, plus a predicate that picks out streams
 * without a registered id. Observers reach the handler through the client they hold, so the same
 * Handler instance serves every observer of one client.
 */
package com.syvonix.mop.plugins.apis.webrtc.client

import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.mop.plugins.apis.webrtc.model.VideoTrackWithRender
import com.syvonix.mop.plugins.apis.webrtc.util.WebRtcStrings
import com.google.gson.GsonBuilder
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer

internal class WebRTCClient2 {

    companion object {
        private const val TAG = "WebRTCClient"

        private val GsonBuilderFactory = {
            GsonBuilder().create()
        }

        private val MainHandlerFactory = {
            Handler(Looper.getMainLooper())
        }

        /**
         * Each call builds a new empty list, so every holder gets its own rather than sharing one.
         */
        private val StringListFactory = {
            mutableListOf<String>()
        }

        private val IdListFactory = {
            mutableListOf<String>()
        }

        private val PeerConnectionListFactory = {
            mutableListOf<PeerConnection>()
        }

        private val MediaStreamListFactory = {
            mutableListOf<MediaStream>()
        }

        private val VideoTrackListFactory = {
            mutableListOf<VideoTrackWithRender>()
        }

        /**
         * True when WebRtcStrings finds no id for the stream, and each such stream is logged by
         * hash code, so it fits a removeAll or filter over a stream list.
         */
        private val UnregisteredStreamFilter = { mediaStream: MediaStream ->
            (WebRtcStrings.mediaStreamId(mediaStream) == null).also {
                if (it) {
                    FLog.d(TAG, "removeDisposedMediaStream mediaStream:${mediaStream.hashCode()}")
                }
            }
        }
    }

    /**
     * Built on first post; using the main looper means callbacks run on the main thread whichever
     * thread calls the observer.
     */
    private val handler by lazy(MainHandlerFactory)

    /**
     * Observer for setting a local description; it reports through the callback only after posting
     * to the main thread, never inline.
     */
    class LocalSdpObserver(
        private val client: WebRTCClient2,
        private val callback: FinCallback<SessionDescription>,
        private val description: SessionDescription
    ) : SdpObserver {

        // onSetSuccess carries no description, so the success runnable hands back the one given at
        // construction.
        override fun onSetSuccess() {
            FLog.d(TAG, "setLocalDescription onSetSuccess")
            client.handler.post(
                LocalSetSuccessRunnable(
                    this
                )
            )
        }

        // Only logged: this observer serves a set call, so a create result never reaches the
        // callback.
        override fun onCreateSuccess(sessionDescription: SessionDescription?) {
            FLog.d(TAG, "setLocalDescription onCreateSuccess : $sessionDescription")
        }

        override fun onSetFailure(message: String?) {
            FLog.d(TAG, "setLocalDescription onSetFailure $message")
            client.handler.post(
                LocalSetFailureRunnable(
                    this, message
                )
            )
        }

        // Local failures map to -4 for create and -5 for set; note -4 also means a remote set
        // failure below, so the code alone does not identify the step.
        override fun onCreateFailure(message: String?) {
            FLog.d(TAG, "setLocalDescription onCreateFailure $message")
            client.handler.post(
                LocalCreateFailureRunnable(
                    this, message
                )
            )
        }

        class LocalCreateFailureRunnable(
            private val observer: LocalSdpObserver,
            private val message: String?
        ) : Runnable {

            override fun run() {
                observer.callback.onError(-4, message)
            }
        }

        class LocalSetFailureRunnable(
            private val observer: LocalSdpObserver,
            private val message: String?
        ) : Runnable {

            override fun run() {
                observer.callback.onError(-5, message)
            }
        }

        class LocalSetSuccessRunnable(private val observer: LocalSdpObserver) : Runnable {

            override fun run() {
                observer.callback.onSuccess(observer.description)
            }
        }
    }

    class RemoteSdpObserver(
        private val client: WebRTCClient2,
        private val description: SessionDescription,
        private val callback: FinCallback<SessionDescription>
    ) : SdpObserver {

        /**
         * Success again returns the stored description, since libwebrtc passes none here.
         */
        override fun onSetSuccess() {
            FLog.d(TAG, "setRemoteDescription onSetSuccess")
            client.handler.post(
                RemoteSetSuccessRunnable(
                    this
                )
            )
        }

        /**
         * Logs whether the created description is the same instance this observer was given, and
         * reports nothing to the callback.
         */
        override fun onCreateSuccess(sessionDescription: SessionDescription?) {
            FLog.d(
                TAG,
                "setRemoteDescription onCreateSuccess : ${sessionDescription === description}"
            )
        }

        override fun onSetFailure(message: String?) {
            FLog.d(TAG, "setRemoteDescription onSetFailure $message")
            client.handler.post(
                RemoteSetFailureRunnable(
                    this, message
                )
            )
        }

        override fun onCreateFailure(message: String?) {
            FLog.d(TAG, "setRemoteDescription onCreateFailure $message")
            client.handler.post(
                RemoteCreateFailureRunnable(
                    this, message
                )
            )
        }

        /**
         * Remote failures map to -3 for create and -4 for set.
         */
        class RemoteCreateFailureRunnable(
            private val observer: RemoteSdpObserver,
            private val message: String?
        ) : Runnable {

            override fun run() {
                observer.callback.onError(-3, message)
            }
        }

        class RemoteSetFailureRunnable(
            private val observer: RemoteSdpObserver,
            private val message: String?
        ) : Runnable {

            override fun run() {
                observer.callback.onError(-4, message)
            }
        }

        class RemoteSetSuccessRunnable(private val observer: RemoteSdpObserver) : Runnable {

            override fun run() {
                observer.callback.onSuccess(observer.description)
            }
        }
    }

    /**
     * Only logs; a null target prints as "null" in the message, and the value is never forwarded.
     */
    class PeerConnectionLogCallback<T : Any>(
        private val event: String,
        private val id: String,
        private val target: T?
    ) : ValueCallback<String> {

        override fun onReceiveValue(value: String?) {
            FLog.d(TAG, "onRTCPeerConnection $event, $id ${target?.toString()}: $value")
        }
    }

    /**
     * Predicate with a side effect: each matching item has its renderer removed as a sink before
     * true is returned, so removeAll detaches and drops the entry in one pass.
     */
    private class RendererMatchFilter(
        private val renderer: SurfaceViewRenderer
    ) : (VideoTrackWithRender) -> Boolean {

        override fun invoke(item: VideoTrackWithRender): Boolean {
            return removeMatchingRenderer(item)
        }

        private fun removeMatchingRenderer(item: VideoTrackWithRender): Boolean {
            // Match uses equals on the renderer, and non-matching items are left untouched with
            // false.
            return if (item.renderer == renderer) {
                item.videoTrack.removeSink(item.renderer)
                true
            } else {
                false
            }
        }
    }
}
