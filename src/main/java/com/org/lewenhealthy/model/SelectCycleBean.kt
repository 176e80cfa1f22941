/*
 * Data class whose time string is fixed while its select flag can change.
 */
package com.org.lewenhealthy.model

data class SelectCycleBean(
    val time: String,
    var select: Boolean
)
