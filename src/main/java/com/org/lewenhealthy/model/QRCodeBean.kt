/*
 * Immutable data class; code is typed Any, so it accepts any value type.
 */
package com.org.lewenhealthy.model

data class QRCodeBean(
    val code: Any,
    val head: String,
    val name: String,
    val level: String,
    val from: String
)
