/*
 * Describes one user of any kind with a superset of fields, of which each screen reads a part.
 * Properties declared var get both a getter and a setter, while those declared val get only a
 * getter, so only the vars can change after creation. itemType overrides the MultiItemEntity
 * member as a var.
 */
package com.org.lewenhealthy.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 用户（医生、机构、患者等）信息；通知列表按 itemType 选择布局，Kotlin 调用方会改写 itemType。
 * 首页信息流的缓存经 fastjson 读回，信息流读到的字段（头像、姓名、职称、id、类型、关注）要有 setter。
 */
class V2DoctorInfo : MultiItemEntity, Serializable {
    var id: Long = 0
    var userId: Long = 0
    var userType: Int = 0
    override var itemType: Int = 0
    var nickName: String? = null
    var realName: String? = null
    var avatar: String? = null
    var sex: Int = 0
    val age: Int = 0
    var birthday: String? = null
    val phone: String? = null
    var provinceId: String? = null
    var provinceName: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var districtId: String? = null
    var districtName: String? = null
    var title: String? = null
    val hospitalName: String? = null
    val customHospitalName: String? = null
    val departmentName: String? = null
    val major: String? = null
    val instruction: String? = null
    val orgInstruction: String? = null
    val orgName: String? = null
    val teamName: String? = null
    val areaExpertise: String? = null
    val areasExpertise: String? = null
    val level: String? = null
    /**
     * auditStatus is Int?, which Java sees as an Integer that may be null. Unboxing it in a Java
     * test like == 2 throws NullPointerException when it is null, while Kotlin's auditStatus == 2
     * is simply false.
     */
    val auditStatus: Int? = null  // 2 已认证
    /**
     * Because the name starts with "is", Kotlin names the accessors isFollow() and setFollow().
     * isAgree follows the same rule even though it is an Int, giving isAgree() and setAgree().
     */
    var isFollow: Boolean = false  // 已关注
    val fansCount: Long = 0
    val focusCount: Long = 0
    val praiseCount: Long = 0
    val influence: Long = 0
    var isAgree: Int = 0  // -1 待处理
    var agreeTime: String? = null
    val applyTimePeriod: String? = null
    val createTime: String? = null
    val planCount: String? = null
    val planStartingCount: Int = 0
    val planNotStartedCount: Int = 0
    val planFinishedCount: Int = 0
    val certificationMarkList: List<String>? = null
    val specialityList: List<String>? = null
    val verifiedIdentity: List<VerifiedIdentityDTO>? = null

    class VerifiedIdentityDTO : Serializable {
        val userType: Int = 0
        val desc: String? = null
    }

    companion object {
        /**
         * A const val in a companion compiles to a static field on V2DoctorInfo itself, so Java
         * reads V2DoctorInfo.REQUESTSTATUS directly.
         */
        const val REQUESTSTATUS = 1  // 待处理的申请
        const val RESULTSTATUS = 2  // 已处理的结果
    }
}
