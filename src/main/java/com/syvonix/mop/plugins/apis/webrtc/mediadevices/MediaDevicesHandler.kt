/*
 * Routes media-device calls by their "method" field, and only getUserMedia does real work. It
 * checks the nested params and reads the audio and video flags. It then picks the runtime
 * permissions those flags need. A deferred task creates a stream through the WebRTC client and
 * returns its id through the callback. The task runs at once if the permissions are already held,
 * or later from the permission request's granted callback.
 */
package com.syvonix.mop.plugins.apis.webrtc.mediadevices

import android.Manifest
import android.app.Activity
import com.syvonix.lib.applet.api.disableAuthorized
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.unauthorized
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.lib.applet.modules.permission.isPermissionGranted
import com.syvonix.mop.plugins.apis.webrtc.BaseHandler
import com.syvonix.mop.plugins.apis.webrtc.client.WebRTCClient
import com.syvonix.mop.plugins.apis.webrtc.util.isEmpty
import org.json.JSONObject

class MediaDevicesHandler(
    private val activity: Activity,
    private val webRTCClient: WebRTCClient
) : BaseHandler(), MediaDevicesApi {

    companion object {}

    fun onGetSupportedConstraints() {}

    fun onEnumerateDevices() {}

    /**
     * Expects a payload like {"method":"getUserMedia","params":{"audio":true,"video":false}}. Each
     * rejection calls callback.fail once and returns, so nothing after it runs.
     */
    fun getUserMedia(param: JSONObject, callback: ICallback) {
        val json = param.optJSONObject("params")
        if (json == null || json.isEmpty()) {
            callback.fail(errorMessage("getUserMedia", "params is $json"))
            return
        }
        val audio = json.optBoolean("audio")
        val video = json.optBoolean("video")
        // optBoolean reads a missing key as false, so a non-empty params object such as {"x":1}
        // passes the first check but is rejected here.
        if (!audio && !video) {
            callback.fail(errorMessage("getUserMedia", "audio is $audio, video is $video"))
            return
        }
        // The work is wrapped in a lambda so the same steps can run either synchronously or from
        // onGranted. A null stream from the client is reported as a failure rather than a success
        // with no id.
        val task = {
            val mediaStream = webRTCClient.createUserMediaStream(audio, video)
            FLog.d("MediaDevices", "getUserMedia mediaStream : $mediaStream")
            if (mediaStream == null) {
                callback.fail(errorMessage("getUserMedia", "mediaStream is $mediaStream"))
            } else {
                val streams = JSONObject()
                    .put("streamId", mediaStream.id)

                // The success payload has the shape {"data":{"streamId":"<id>"}}.
                callback.onSuccess(JSONObject().put("data", streams))
            }
        }

        // Both flags set asks for camera and microphone, and video alone asks for the camera. The
        // else branch means audio only, because the case with both flags false has already
        // returned.
        val ss = if (audio && video) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        } else if (video) {
            arrayOf(
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
        }

        if (activity.isPermissionGranted(*ss)) {
            task()
        } else {
            activity.askForPermissions(*ss)
                .onGranted {
                    task()
                }
                .onDenied {
                    callback.unauthorized("mediaDevices", Manifest.permission.CAMERA)
                }
                .onDisallowByApplet {
                    callback.disableAuthorized("mediaDevices")
                }
                .go()
        }
    }

    /**
     * A missing "method" reads as an empty string and falls through to onFail, as any unknown name
     * does.
     */
    override fun dispatch(param: JSONObject, callback: ICallback) {
        FLog.d("MediaDevices", "invoke $param")
        when (param.optString("method")) {
            "getSupportedConstraints" -> onGetSupportedConstraints()
            "enumerateDevices" -> onEnumerateDevices()
            "getUserMedia" -> getUserMedia(param, callback)
            else -> callback.onFail()
        }
    }


}
