/*
 * Binds family members into list rows for a case-record screen, showing each member's name, age,
 * masked ID number and sex icon. The library calls convert once per visible row, and convert runs
 * the ID through maskID before displaying it. maskID is public, so other callers can use it too.
 */
package com.org.lewenhealthy.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.App
import com.org.lewenhealthy.model.V2FamilyInfo

/**
 * @Description: (个案档案 成员列表适配器)
 */
class CaseRecordListAdapter(data: ArrayList<V2FamilyInfo>) : BaseQuickAdapter<V2FamilyInfo, BaseViewHolder>(R.layout.adapter_case_record_list, data) {

    /**
     * Views are recycled, so both branches below set a visibility each time. This keeps a hidden
     * badge or icon from carrying over to another member.
     */
    override fun convert(holder: BaseViewHolder, familyListBean: V2FamilyInfo) {
        holder?.run {
            //姓名
            setText(R.id.tv_user_name, familyListBean.name)
            //是否本人
            setGone(R.id.tv_me, familyListBean.relation != 0)
            //年龄
            setText(R.id.tv_age, App.mContext.getString(R.string.age, familyListBean.age.toString()))
            //身份证号
            setText(R.id.tv_id_card, maskID(familyListBean.identifyId))
            //性别,0-未填写, 1-男,2-女
            if (familyListBean.sex == 1 || familyListBean.sex == 2) {
                // Only sex values 1 and 2 get an icon, where 1 picks the male icon and 2 the
                // female one. Any other value, including 0, hides the icon.
                setGone(R.id.iv_sex,false)
                setImageResource(R.id.iv_sex,if (familyListBean.sex == 1) R.mipmap.icon_male  else R.mipmap.icon_female)
            }else{
                setGone(R.id.iv_sex,true)
            }
        }
    }

    /**
     * 使用星号隐藏身份证号敏感部分
     * @param idNumber 需要隐藏敏感信息的身份证号
     * @return 脱敏后的身份证号
     */
    fun maskID(idNumber: String?): String? {
        // Keeps the first 3 and last 4 characters and puts one star for each character between
        // them. For example, "ABCDEFGHIJ" (10 characters) becomes "ABC***GHIJ". A 7-character
        // input gets no stars and comes back unchanged. Null, or anything shorter than 7, is
        // returned as it is.
        var idNumber=idNumber
        // 长度不足7位时原样返回
        if (idNumber != null && idNumber.length >= 7) {
            val prefix = idNumber.substring(0, 3)
            val suffix = idNumber.substring(idNumber.length - 4)
            val maskedPart = StringBuilder()
            for (i in 0 until idNumber.length - 7) {
                maskedPart.append("*")
            }
            idNumber = prefix + maskedPart + suffix
        }
        return idNumber
    }
}
