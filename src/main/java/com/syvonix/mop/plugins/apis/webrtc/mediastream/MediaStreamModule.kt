/*
 * Bridges stream requests to WebRTCClient. invoke picks a handler by the "method" string, and each
 * handler reads its arguments from the nested "params" object and answers through the given
 * ICallback. Handlers that need an existing stream check params, then streamId, then any track,
 * and fail on the first missing piece. Replies that carry data are wrapped as {"data": {...}}, and
 * operations with nothing to return report success with null. The audio, video and by-id track
 * queries are not served here and always fail.
 */
package com.syvonix.mop.plugins.apis.webrtc.mediastream

import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.mop.plugins.apis.webrtc.BaseHandler
import com.syvonix.mop.plugins.apis.webrtc.client.WebRTCClient
import com.syvonix.mop.plugins.apis.webrtc.model.Track
import com.syvonix.mop.plugins.apis.webrtc.util.JsonUtils
import org.json.JSONObject

class MediaStreamModule(private val webRTCClient: WebRTCClient) : BaseHandler(), MediaStreamApi {

    /**
     * A missing "method" reads as an empty string and, like any unlisted name, ends in a bare
     * onFail with no error object.
     */
    override fun invoke(param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke $param")
        when (param.optString("method")) {
            "addTrack" -> addTrack(param, callback)
            "removeTrack" -> removeTrack(param, callback)
            "getAudioTracks" -> getAudioTracks(param, callback)
            "stop" -> stop(param, callback)
            "clone" -> clone(param, callback)
            "createMediaStream" -> createMediaStream(param, callback)
            "getVideoTracks" -> getVideoTracks(param, callback)
            "getTrackById" -> getTrackById(param, callback)
            "getTracks" -> getTracks(param, callback)
            else -> callback.onFail()
        }
    }

    /**
     * Validation runs in the order params, streamId, track object, track conversion, and the first
     * gap fails with a message naming the bad value. Only a fully parsed track reaches the client,
     * and the client's boolean result chooses between success and a generic addTrack error.
     */
    fun addTrack(param: JSONObject, callback: ICallback) {
        val params = param.optJSONObject("params")
        if (params == null || JsonUtils.isEmpty(params)) {
            callback.fail(createError("addTrack", "params is $params"))
            return
        }
        val streamId = params.optString("streamId")
        if (streamId.isNullOrBlank()) {
            callback.fail(createError("addTrack", "streamId is $streamId"))
            return
        }
        val trackObject = params.optJSONObject("track")
        if (trackObject == null) {
            callback.fail(createError("addTrack", "track JSONObject is $trackObject"))
            return
        }
        val track = JsonUtils.toEntity(trackObject, Track::class.java)
        if (track == null) {
            callback.fail(createError("addTrack", "track is $track"))
            return
        }
        if (webRTCClient.addTrackToStream(streamId, track)) {
            callback.onSuccess(null)
        } else {
            callback.fail(createError("addTrack"))
        }
    }

    /**
     * Only the source streamId is checked. The reply carries mediaStream.id in the same
     * {"data":{"streamId":...}} shape as createMediaStream's reply.
     */
    fun clone(param: JSONObject, callback: ICallback) {
        val params = param.optJSONObject("params")
        if (params == null || JsonUtils.isEmpty(params)) {
            callback.fail(createError("clone", "params is $params"))
            return
        }
        val streamId = params.optString("streamId")
        if (streamId.isNullOrBlank()) {
            callback.fail(createError("clone", "streamId is $streamId"))
            return
        }
        // The clone is a new stream that the client fills with this stream's tracks.
        val mediaStream = webRTCClient.createMediaStream(streamId, emptyList())
        FLog.d(TAG, "clone mediaStream : $mediaStream")
        val streamInfo = JSONObject().put("streamId", mediaStream.id)
        callback.onSuccess(JSONObject().put("data", streamInfo))
    }

    /**
     * Unlike the other handlers, this one never fails on input: with no params, both streamId and
     * tracks reach the client as null.
     */
    fun createMediaStream(param: JSONObject, callback: ICallback) {
        val params = param.optJSONObject("params")
        val streamId = params?.optString("streamId")
        val array = params?.optJSONArray("tracks")
        // An absent or empty tracks array yields null rather than an empty list, so the client
        // sees the same value as when params is missing.
        val tracks = if (params == null || array == null || array.length() <= 0) {
            null
        } else {
            val item = mutableListOf<Track>()
            for (i in 0 until array.length()) {
                val trackObject = array.optJSONObject(i)
                // Entries that do not convert are skipped, so an array of three tracks with one
                // unreadable entry produces a list of two.
                val track = JsonUtils.toEntity(trackObject, Track::class.java)
                track?.apply(item::add)
            }
            item
        }
        val mediaStream = webRTCClient.createMediaStream(streamId, tracks)
        FLog.d(TAG, "createMediaStream mediaStream : $mediaStream")
        val streamInfo = JSONObject().put("streamId", mediaStream.id)
        callback.onSuccess(JSONObject().put("data", streamInfo))
    }

    fun getAudioTracks(param: JSONObject, callback: ICallback) {
        // Always fails, and the message directs callers to getTracks, which lists a stream's
        // tracks.
        callback.fail(createError("getAudioTracks", "use getTracks instead"))
    }

    fun getTrackById(param: JSONObject, callback: ICallback) {
        callback.fail(createError("getTrackById", "use getTracks instead"))
    }

    /**
     * After the same params and streamId checks as addTrack, the client's tracks are serialised
     * into {"data":{"tracks":[...]}}.
     */
    fun getTracks(param: JSONObject, callback: ICallback) {
        val params = param.optJSONObject("params")
        if (params == null || JsonUtils.isEmpty(params)) {
            callback.fail(createError("getTracks", "params is $params"))
            return
        }
        val streamId = params.optString("streamId")
        if (streamId.isNullOrBlank()) {
            callback.fail(createError("getTracks", "streamId is $streamId"))
            return
        }
        val tracks = webRTCClient.getTracks(streamId)
        FLog.d(TAG, "getTracks tracks : $tracks")
        val streamInfo = JSONObject().put("tracks", JsonUtils.toJsonArray(tracks))
        callback.onSuccess(JSONObject().put("data", streamInfo))
    }

    fun getVideoTracks(param: JSONObject, callback: ICallback) {
        callback.fail(createError("getVideoTracks", "use getTracks instead"))
    }

    /**
     * Follows addTrack step for step. Only the final client call differs, and a false result fails
     * with an error naming removeTrack alone.
     */
    fun removeTrack(param: JSONObject, callback: ICallback) {
        val params = param.optJSONObject("params")
        if (params == null || JsonUtils.isEmpty(params)) {
            callback.fail(createError("removeTrack", "params is $params"))
            return
        }
        val streamId = params.optString("streamId")
        if (streamId.isNullOrBlank()) {
            callback.fail(createError("removeTrack", "streamId is $streamId"))
            return
        }
        val trackObject = params.optJSONObject("track")
        if (trackObject == null) {
            callback.fail(createError("removeTrack", "track JSONObject is $trackObject"))
            return
        }
        val track = JsonUtils.toEntity(trackObject, Track::class.java)
        if (track == null) {
            callback.fail(createError("removeTrack", "track is $track"))
            return
        }
        if (webRTCClient.removeTrackFromStream(streamId, track)) {
            callback.onSuccess(null)
        } else {
            callback.fail(createError("removeTrack"))
        }
    }

    fun stop(param: JSONObject, callback: ICallback) {
        val params = param.optJSONObject("params")
        if (params == null || JsonUtils.isEmpty(params)) {
            callback.fail(createError("stop", "params is $params"))
            return
        }
        // The track is read from params itself, not from a nested "track" key as in addTrack and
        // removeTrack, so callers send the track fields at the top level of params.
        val track = JsonUtils.toEntity(params, Track::class.java)
        if (track == null) {
            callback.fail(createError("stop", "track is $track"))
            return
        }
        webRTCClient.addTrack(track)
        callback.onSuccess(null)
    }

    companion object {
        /**
         * Tag shared by every FLog line in this module.
         */
        private const val TAG = "MediaStream"
    }
}
