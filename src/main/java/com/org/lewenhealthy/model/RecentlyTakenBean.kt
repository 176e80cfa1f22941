/*
 * Mutable data class holding a name plus two independent boolean flags, select and status.
 */
package com.org.lewenhealthy.model

data class RecentlyTakenBean(
    var name: String,
    var select:Boolean,
    var status:Boolean
)
