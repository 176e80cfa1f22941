/*
 * Data class with all-mutable fields; medicine names and weekdays are string lists, status an Int.
 */
package com.org.lewenhealthy.model

data class MedicineRemindBean(
    var id: String,
    var createUser: String,
    var createTime: String,
    var updateUser: String,
    var updateTime: String,
    var userId: String,
    var medicineTime: String,
    var medicineName: List<String>,
    var medicineWeekdayArray: List<String>,
    var status: Int
)
