/*
 * Binds each family member to a row of adapter_family_list, showing name, age, region and a sex
 * icon. Clicks on two areas of the row are filtered through AntiShake and forwarded by adapter
 * position to the one ItemListener set through setDeletedItemListener. The adapter keeps no state
 * of its own beyond that listener.
 */
package com.org.lewenhealthy.module.mine.family

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.App
import com.org.lewenhealthy.model.V2FamilyInfo
import com.org.lewenhealthy.views.SlidingOverlayLayout
import com.org.lewenhealthy.views.top_app.AntiShake

class FamilyNewAdapter(data: ArrayList<V2FamilyInfo>) :
    BaseQuickAdapter<V2FamilyInfo, BaseViewHolder>(R.layout.adapter_family_list, null) {
    /**
     * Null until setDeletedItemListener is called; clicks that arrive before then are dropped.
     */
    private var itemListener: ItemListener? = null    //初始化

    fun setDeletedItemListener(itemListener: ItemListener) {
        this.itemListener = itemListener
    }

    override fun convert(holder: BaseViewHolder, familyListBean: V2FamilyInfo) {
        val soL = holder.getView<SlidingOverlayLayout>(R.id.sol)
        // Applied on each bind, so no row is slideable, whatever state a recycled holder had.
        soL.setSlideable(false)
        //设置默认数据
        holder.setGone(R.id.tv_me, familyListBean.relation != 0)
        holder.setText(R.id.tv_user_name, familyListBean.name)
        holder.setText(
            R.id.tv_age,
            App.mContext.getString(R.string.age, familyListBean.age.toString())
        )
        // Region text joins province, city and county with single spaces; a null part would appear
        // as the text null through Kotlin string concatenation.
        holder.setText(
            R.id.tv_id_card,
            familyListBean.provinceName + " " + familyListBean.cityName + " " + familyListBean.countyName
        )
        // Sex 1 selects the male icon and 2 the female one; any other value hides the icon. Both
        // branches set visibility because holders are recycled.
        if (familyListBean.sex == 1 || familyListBean.sex == 2) {
            holder.setGone(R.id.iv_sex, false)
            holder.setImageResource(
                R.id.iv_sex,
                if (familyListBean.sex == 1) R.mipmap.icon_male else R.mipmap.icon_female
            )
        } else {
            holder.setGone(R.id.iv_sex, true)
        }
        //添加点击事件
        val llSlide = holder.getView<LinearLayout>(R.id.ll_slide)
        // Clicking ll_slide calls onItemClick, while clicking fl_item below calls onItemDeleted.
        llSlide.setOnClickListener { v: View ->
            if (AntiShake.check(v.id)) {
                return@setOnClickListener
            }
            if (itemListener != null) {
                // layoutPosition is read at click time rather than at bind time, so it reflects
                // the row's current place in the layout.
                itemListener!!.onItemClick(holder.layoutPosition)
            }
        }
        holder.getView<FrameLayout>(R.id.fl_item)
            .setOnClickListener { v: View ->
                if (AntiShake.check(v.id)) {
                    return@setOnClickListener
                }
                if (itemListener != null) {
                    itemListener!!.onItemDeleted(holder.layoutPosition)
                }
            }
    }

    interface ItemListener {
        fun onItemDeleted(position: Int)
        fun onItemClick(position: Int)
    }
}
