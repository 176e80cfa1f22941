/*
 * Surface renderer that notifies one listener when its view leaves the window, before the base
 * detach runs.
 */
package com.syvonix.mop.plugins.apis.webrtc.render

import android.content.Context
import org.webrtc.SurfaceViewRenderer

class DetachNotifyingRenderer(context: Context) : SurfaceViewRenderer(context) {

    interface DetachListener {
        fun onDetached(renderer: DetachNotifyingRenderer)
    }

    var callback: DetachListener? = null

    override fun onDetachedFromWindow() {
        callback?.onDetached(this)
        // Cleared so the listener fires once unless set again.
        callback = null
        super.onDetachedFromWindow()
    }

}
