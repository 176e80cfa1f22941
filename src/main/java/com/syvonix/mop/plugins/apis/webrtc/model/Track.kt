/*
 * Holds the plain values that describe one media track, one field per property.
 */
package com.syvonix.mop.plugins.apis.webrtc.model

data class Track(
    val contentHint: String,
    val enabled: Boolean,
    val id: String,
    val kind: String,
    val label: String,
    val muted: Boolean,
    val readyState: String,
    val streamId: String
)
