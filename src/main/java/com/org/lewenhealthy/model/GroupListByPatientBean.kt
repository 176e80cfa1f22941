/*
 * Data class pairing a V2DoctorInfo record list with four integer counters.
 */
package com.org.lewenhealthy.model

import java.util.ArrayList

data class GroupListByPatientBean(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val records: ArrayList<V2DoctorInfo>
)
