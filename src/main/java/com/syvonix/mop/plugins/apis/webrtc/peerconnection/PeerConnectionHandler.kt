/*
 * Routes JSON requests from the applet layer to a WebRTCClient. handle reads the "method" field
 * and passes the request to one method per RTCPeerConnection operation. Each of those methods
 * reads a "params" object, checks the fields it needs in a fixed order, and stops with
 * errorMessage at the first bad field before calling the client. Offer, answer and description
 * calls reply later through a FinSimpleCallback wrapper. Close, ICE and track calls reply as soon
 * as the client call returns. createRTCPeerConnection returns a connection id in data.id, and
 * every other call names its connection by params.id.
 */
package com.syvonix.mop.plugins.apis.webrtc.peerconnection

import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.mop.plugins.apis.webrtc.BaseHandler
import com.syvonix.mop.plugins.apis.webrtc.client.WebRTCClient
import com.syvonix.mop.plugins.apis.webrtc.model.Track
import com.syvonix.mop.plugins.apis.webrtc.util.JsonUtils
import com.syvonix.mop.plugins.apis.webrtc.util.WebRtcStrings
import org.json.JSONObject
import org.webrtc.SessionDescription

/**
 * 按 "method" 分发 RTCPeerConnection 相关调用
 */
class PeerConnectionHandler(private val client: WebRTCClient) : BaseHandler(),
    PeerConnectionApi {

    /**
     * Empty and holds no state, so the client passed to the constructor is the handler's only
     * state.
     */
    private companion object Holder {
    }

    /**
     * The method name must match exactly, since a plain string when is used. Each branch hands
     * over the whole request and the same callback, and that callback gets exactly one reply.
     */
    override fun handle(param: JSONObject, callback: ICallback) {
        // Logs the full request at debug level, including any SDP or candidate text it carries.
        FLog.d("RTCPeerConnection", "invoke $param")
        when (param.optString("method")) {
            "createRTCPeerConnection" -> {
                createRTCPeerConnection(param, callback)
            }

            "createOffer" -> {
                createOffer(param, callback)
            }

            "addIceCandidate" -> {
                addIceCandidate(param, callback)
            }

            "addTrack" -> {
                addTrack(param, callback)
            }

            "removeTrack" -> {
                removeTrack(param, callback)
            }

            "setLocalDescription" -> {
                setLocalDescription(param, callback)
            }

            "createAnswer" -> {
                createAnswer(param, callback)
            }

            "setRemoteDescription" -> {
                setRemoteDescription(param, callback)
            }

            "close" -> {
                close(param, callback)
            }

            else -> {
                // An unknown or missing method fails with no message, unlike the field checks,
                // which fail through errorMessage.
                callback.onFail()
            }
        }
    }


    /**
     * The checks run in this order: params, desc, non-empty type, known type, non-blank sdp. The
     * first one that fails ends the call, and its message includes the value it rejected, for
     * example "params is null".
     */
    fun setLocalDescription(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        // This test rejects both a missing params object and one that JsonUtils.isEmpty reports as
        // empty. Every method in this handler starts with the same test.
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("setLocalDescription", "params is $paramsPrev"))
            return
        }
        // The id is not checked here. A missing key becomes optString's default, and the client
        // decides what that default means.
        val id = paramsPrev.optString("id")
        val descPrev = paramsPrev.optJSONObject("desc")
        if (descPrev == null || JsonUtils.isEmpty(descPrev)) {
            callback.fail(errorMessage("setLocalDescription", "desc is $descPrev"))
            return
        }
        val typePrev = descPrev.optString("type")
        if (typePrev.isEmpty()) {
            callback.fail(errorMessage("setLocalDescription", "type is $typePrev"))
            return
        }
        // A type that is present but not recognised still gets through the isEmpty check above, so
        // it is caught here. Its message then reads "sessionDescriptionType is null".
        val type = WebRtcStrings.toSessionDescriptionType(typePrev)
        if (type == null) {
            callback.fail(errorMessage("setLocalDescription", "sessionDescriptionType is $type"))
            return
        }

        val sdp = descPrev.optString("sdp")
        // optString on org.json never returns null, so this check only catches an empty sdp or one
        // that is whitespace only, such as "  ".
        if (sdp.isNullOrBlank()) {
            callback.fail(errorMessage("setLocalDescription", "sdp is $sdp"))
            return
        }
        // The reply comes from the client's callback, not from this method. Success sends a null
        // payload, and a client error passes on the client's message.
        client.setLocalDescription(id, type, sdp, object : FinSimpleCallback<SessionDescription>() {
            override fun onSuccess(result: SessionDescription) {
                // The base FinSimpleCallback hook runs before the reply goes to the caller.
                super.onSuccess(result)
                callback.onSuccess(null)
            }

            override fun onError(code: Int, message: String) {
                super.onError(code, message)
                callback.fail(errorMessage("setLocalDescription", message))
            }
        })
    }

    /**
     * Uses the same checks, in the same order, as setLocalDescription. Only the client call and
     * the method name in the error messages differ.
     */
    fun setRemoteDescription(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("setRemoteDescription", "params is $paramsPrev"))
            return
        }
        val id = paramsPrev.optString("id")
        val descPrev = paramsPrev.optJSONObject("desc")
        if (descPrev == null || JsonUtils.isEmpty(descPrev)) {
            callback.fail(errorMessage("setRemoteDescription", "desc is $descPrev"))
            return
        }
        val typePrev = descPrev.optString("type")
        if (typePrev.isEmpty()) {
            callback.fail(errorMessage("setRemoteDescription", "type is $typePrev"))
            return
        }
        val type = WebRtcStrings.toSessionDescriptionType(typePrev)
        if (type == null) {
            callback.fail(errorMessage("setRemoteDescription", "sessionDescriptionType is $type"))
            return
        }

        val sdp = descPrev.optString("sdp")
        if (sdp.isNullOrBlank()) {
            callback.fail(errorMessage("setRemoteDescription", "sdp is $sdp"))
            return
        }
        client.setRemoteDescription(id, type, sdp, object : FinSimpleCallback<SessionDescription>() {
            override fun onSuccess(result: SessionDescription) {
                super.onSuccess(result)
                callback.onSuccess(null)
            }

            override fun onError(code: Int, message: String) {
                super.onError(code, message)
                callback.fail(errorMessage("setRemoteDescription", message))
            }
        })
    }

    /**
     * Only params needs checking, because the client builds the answer from the connection named
     * by id.
     */
    fun createAnswer(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("createAnswer", "params is $paramsPrev"))
            return
        }

        val id = paramsPrev.optString("id")
        client.createAnswer(id, object : FinSimpleCallback<SessionDescription>() {
            override fun onSuccess(result: SessionDescription) {
                super.onSuccess(result)
                // Converts the SessionDescription back to the JSON form the desc objects use, so a
                // successful reply looks like {"data":{"sdp":"...","type":"..."}}.
                val data = JSONObject()
                    .put("sdp", result.description)
                    .put("type", WebRtcStrings.sessionDescriptionTypeToString(result.type))
                callback.onSuccess(JSONObject().put("data", data))
            }

            override fun onError(code: Int, message: String) {
                super.onError(code, message)
                callback.fail(errorMessage("createAnswer", message))
            }
        })
    }

    /**
     * Replies at once with success. No result from closeConnection is used, so the reply does not
     * depend on whether a connection with this id existed.
     */
    fun close(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("close", "params is $paramsPrev"))
            return
        }
        val id = paramsPrev.optString("id")
        // Runs synchronously, before the success reply is sent.
        client.closeConnection(id)
        callback.onSuccess(null)
    }

    /**
     * The candidate JSON goes to the client unchanged after a non-empty check. Success is reported
     * as soon as the client call returns, without waiting for any result from the connection.
     */
    fun addIceCandidate(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("addIceCandidate", "params is $paramsPrev"))
            return
        }
        val id = paramsPrev.optString("id")
        val candidatePrev = paramsPrev.optJSONObject("candidate")
        if (candidatePrev == null || JsonUtils.isEmpty(candidatePrev)) {
            callback.fail(errorMessage("addIceCandidate", "candidate is $candidatePrev"))
            return
        }
        client.addIceCandidate(id, candidatePrev)
        callback.onSuccess(null)
    }

    fun addTrack(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("addTrack", "params is $paramsPrev"))
            return
        }
        val id = paramsPrev.optString("id")
        val trackPrev = paramsPrev.optJSONObject("track")
        // The track is only checked for null, not for emptiness. An empty object therefore reaches
        // JsonUtils.toEntity, and that result is checked on the next step.
        if (trackPrev == null) {
            callback.fail(errorMessage("addTrack", "track JSONObject is $trackPrev"))
            return
        }

        // A null result here means the JSON could not be turned into a Track.
        val track = JsonUtils.toEntity(trackPrev, Track::class.java)
        if (track == null) {
            callback.fail(errorMessage("addTrack", "track is $track"))
            return
        }
        val sender = client.addTrackSender(id, track)
        if (sender == null) {
            // When the client returns no sender, the call fails with no message.
            callback.onFail()
            return
        }
        // The sender's id comes back as data.senderId.
        callback.onSuccess(JSONObject().put("data", JSONObject().put("senderId", sender.id())))
    }

    /**
     * The caller names the sender to remove with a senderId read from the sender object.
     */
    fun removeTrack(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("removeTrack", "params is $paramsPrev"))
            return
        }
        val id = paramsPrev.optString("id")
        val senderPrev = paramsPrev.optJSONObject("sender")
        if (senderPrev == null) {
            callback.fail(errorMessage("removeTrack", "sender JSONObject is $senderPrev"))
            return
        }

        val senderId = senderPrev.optString("senderId")
        // Rejects an empty or whitespace-only senderId before the client is called.
        if (senderId.isNullOrBlank()) {
            callback.fail(errorMessage("removeTrack", "senderId is $senderId"))
            return
        }
        // The client's containsTrack removes this sender from the connection; the reply says
        // whether it did.
        val success = client.containsTrack(id, senderId)
        if (success) {
            callback.onSuccess(null)
        } else {
            // A false result from the client fails with only the method name and no detail.
            callback.fail(errorMessage("removeTrack"))
        }
    }

    /**
     * The reply arrives through the client's callback with the same data shape as createAnswer.
     */
    fun createOffer(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("createOffer", "params is $paramsPrev"))
            return
        }
        val id = paramsPrev.optString("id")
        // optBoolean gives false when a key is missing. So params
        // {"id":"a","offerToReceiveAudio":true} produces audio true and video false.
        val offerToReceiveAudio = paramsPrev.optBoolean("offerToReceiveAudio")
        val offerToReceiveVideo = paramsPrev.optBoolean("offerToReceiveVideo")
        client.createOffer(
            id,
            offerToReceiveAudio,
            offerToReceiveVideo,
            object : FinSimpleCallback<SessionDescription>() {
                override fun onSuccess(result: SessionDescription) {
                    super.onSuccess(result)
                    val data = JSONObject()
                        .put("sdp", result.description)
                        .put("type", WebRtcStrings.sessionDescriptionTypeToString(result.type))
                    callback.onSuccess(JSONObject().put("data", data))
                }

                override fun onError(code: Int, message: String) {
                    super.onError(code, message)
                    callback.fail(errorMessage("createOffer", message))
                }
            })
    }

    /**
     * Only params is checked. A missing iceServers array is not rejected here and still goes
     * through JsonUtils.toList.
     */
    fun createRTCPeerConnection(param: JSONObject, callback: ICallback) {
        val paramsPrev = param.optJSONObject("params")
        if (paramsPrev == null || JsonUtils.isEmpty(paramsPrev)) {
            callback.fail(errorMessage("createRTCPeerConnection", "params is $paramsPrev"))
            return
        }

        val iceServers = paramsPrev.optJSONArray("iceServers")
        val peerConnection = client.createPeerConnection(JsonUtils.toList(iceServers))
        // This log runs before the null check, so a failed creation is logged as well.
        FLog.d("RTCPeerConnection", "createRTCPeerConnection" + " peerConnection : $peerConnection")
        if (peerConnection == null) {
            callback.fail(errorMessage("createRTCPeerConnection", "peerConnection is $peerConnection"))
            return
        }
        // WebRtcStrings.peerConnectionId produces the id that later calls send in params.id.
        val data = JSONObject().put("id", WebRtcStrings.peerConnectionId(peerConnection))
        callback.onSuccess(JSONObject().put("data", data))
    }

}
