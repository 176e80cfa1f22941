/*
 * Carries the keyboard options (confirm hold, confirm type, password mode and input type) as a
 * ShowParams subtype.
 */
package com.syvonix.lib.applet.model

internal data class ShowKeyboardParams(
    val confirmHold: Boolean,
    val confirmType: String,
    val password: Boolean,
    val type: String
): ShowParams()
