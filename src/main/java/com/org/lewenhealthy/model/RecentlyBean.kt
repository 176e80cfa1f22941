/*
 * Data class wrapping a replaceable ArrayList of RecentlyTakenBean entries, all mutable.
 */
package com.org.lewenhealthy.model

import java.util.ArrayList

data class RecentlyBean(
    var data: ArrayList<RecentlyTakenBean>
)
