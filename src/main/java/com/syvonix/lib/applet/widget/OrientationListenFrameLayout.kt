/*
 * Keeps the last known screen orientation and calls a listener only when a configuration change
 * reports a different one. Each constructor seeds the value from the current resources, so the
 * first change is compared against the orientation at creation.
 */
package com.syvonix.lib.applet.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

class OrientationListenFrameLayout : FrameLayout {

    /**
     * Holds a Configuration orientation constant.
     */
    private var orientation = 0

    constructor(context: Context) : super(context) {
        orientation = context.resources.configuration.orientation
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = context.resources.configuration.orientation
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = context.resources.configuration.orientation
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val newOrientation = newConfig.orientation
        // Repeated changes with the same orientation do not notify.
        if (orientation != newOrientation) {
            orientation = newOrientation
            listener?.onOrientationChanged(newOrientation)
        }
    }

    /**
     * Null means changes are tracked but nobody is told.
     */
    private var listener: OnOrientationChangedListener? = null

    fun setOnOrientationChangedListener(listener: OnOrientationChangedListener?) {
        this.listener = listener
    }

    interface OnOrientationChangedListener {
        fun onOrientationChanged(newOrientation: Int)
    }

}
