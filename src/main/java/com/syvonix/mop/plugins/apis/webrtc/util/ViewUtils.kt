/*
 * Detaches a view from its parent when that parent is a ViewGroup, and otherwise does nothing.
 */
package com.syvonix.mop.plugins.apis.webrtc.util

import android.view.View
import android.view.ViewGroup

fun View.removeFromParent() {
    val group = this.parent as? ViewGroup
    if (group != null) {
        group.removeView(this)
    }
}
