/*
 * Serves media recorder requests: invoke dispatches on the "method" string, and
 * createMediaRecorder reads the stream id from params.stream.streamId, hands it to the
 * WebRTCClient and then reports success with a null result.
 */
package com.syvonix.mop.plugins.apis.webrtc.mediarecorder

import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.mop.plugins.apis.webrtc.BaseHandler
import com.syvonix.mop.plugins.apis.webrtc.client.WebRTCClient
import com.syvonix.mop.plugins.apis.webrtc.util.JsonUtils
import org.json.JSONObject

class MediaRecorderModule(private val webRTCClient: WebRTCClient) : BaseHandler(), MediaRecorderApi {

    override fun invoke(param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke $param")
        // An absent "method" reads as an empty string and falls to the bare onFail, which carries
        // no error object.
        when (param.optString("method")) {
            "createMediaRecorder" -> createMediaRecorder(param, callback)
            "start" -> start(param, callback)
            "stop" -> stop(param, callback)
            else -> callback.onFail()
        }
    }

    /**
     * Checks run in the order params, stream, streamId, and the first missing one fails with
     * createError naming it. Here the id sits under a nested "stream" object, while the stream
     * module takes a flat streamId.
     */
    fun createMediaRecorder(param: JSONObject, callback: ICallback) {
        val params = param.optJSONObject("params")
        if (params == null || JsonUtils.isEmpty(params)) {
            callback.fail(createError("createMediaRecorder", "params is $params"))
            return
        }
        val streamObject = params.optJSONObject("stream")
        if (streamObject == null) {
            callback.fail(createError("createMediaRecorder", "stream is $streamObject"))
            return
        }
        val streamId = streamObject.optString("streamId")
        if (streamId.isNullOrBlank()) {
            callback.fail(createError("createMediaRecorder", "streamId is $streamId"))
            return
        }
        webRTCClient.removeMediaStream(streamId)
        callback.onSuccess(null)
    }

    fun start(param: JSONObject, callback: ICallback) {
    }

    fun stop(param: JSONObject, callback: ICallback) {
    }

    companion object {
        private const val TAG = "MediaRecorder"
    }
}
