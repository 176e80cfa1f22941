/*
 * Renders friend requests and group invitations, choosing each row's layout from its itemType.
 * Pending requests show the sender, a coloured user-type tag and agree/refuse buttons, while
 * handled ones show a status and a sentence describing the request. The constructor's type string
 * switches wording and fields, with "group" meaning invitations and any other value meaning friend
 * requests. Button taps are debounced and forwarded with the row's current position to an optional
 * listener.
 */
package com.org.lewenhealthy.module.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.DictConfig
import com.org.lewenhealthy.model.V2DoctorInfo
import com.org.lewenhealthy.utils.image.AppImageLoader
import com.tencent.qcloud.tuicore.util.ScreenUtil
import java.util.ArrayList

/**
 * 通知列表：好友申请 / 入组邀请及其处理结果
 */

class NoticeListAdapter(data: ArrayList<V2DoctorInfo>, var type : String) : BaseMultiItemQuickAdapter<V2DoctorInfo, BaseViewHolder>(data) {
    /**
     * Optional callback for the agree and refuse buttons; while it is null, taps do nothing. It
     * can be assigned directly or through setOnItemClickHandleListener.
     */
    var listener : onItemClickHandleListener? = null
    init {
        // Each row's layout is chosen from item.itemType, so beans must carry REQUESTSTATUS or
        // RESULTSTATUS to match these two layouts.
        addItemType(V2DoctorInfo.REQUESTSTATUS, R.layout.item_notice_list_request)
        addItemType(V2DoctorInfo.RESULTSTATUS, R.layout.item_notice_list_respose)
    }

    fun setOnItemClickHandleListener(listener: onItemClickHandleListener) {
        this.listener = listener

    }

    override fun convert(holder: BaseViewHolder, item: V2DoctorInfo) {

        println(item.teamName+"虎丘")
        when (item.itemType) {
            V2DoctorInfo.REQUESTSTATUS  -> {

                AppImageLoader.RoundImage(
                    item.avatar,
                    holder.getView<ImageView>(R.id.iv_head),
                    ScreenUtil.dip2px(4f)
                )
                // Group invitations show the team, the application time period and a profile line,
                // while friend requests show only a fixed heading, createTime and the name.
                if(type.equals("group")){
                    // A blank team name falls back to a generic invitation heading, so the text
                    // never ends with an empty team name.
                    if (item.teamName.equals("")){
                        holder.setText(R.id.tv_from,"新的入组邀请")
                    }else{
                        holder.setText(R.id.tv_from,"邀请您入组"+item.teamName)
                    }

                    holder.setText(R.id.tv_time,item.applyTimePeriod)
                    holder.setText(R.id.tv_name,item.realName)

                    var temp = item.userType
                    // For case managers, the profile line is the hospital plus a level name looked
                    // up with the level as a string key. For example, hospital H with a level that
                    // maps to L gives "H | L", no hospital gives "L", and a missing or empty level
                    // name gives just the hospital.
                    if (temp == 8){//个案管理师
                        var hashMap = DictConfig.getCaseLevel() as Map<String, String>
                        var key = item.level.toString()
                        if (hashMap.get(key) != null && !hashMap.get(key)!!.isEmpty()){
                            holder.setText(R.id.tv_content,if (item.customHospitalName != null && !item.customHospitalName.equals("")) item.customHospitalName + " | " + hashMap.get(key) else hashMap.get(key))
                        }else{
                            holder.setText(R.id.tv_content,item.customHospitalName)
                        }
                    }else{
                        // Other users join hospital, department and title with " | ", adding the
                        // separator only after some text exists. For example, an empty hospital,
                        // department D and title T give "D | T". departmentName and title must be
                        // non-null, or the !! throws.
                        var buffer = StringBuffer()
                        buffer.append(item.customHospitalName)
                        if (item.departmentName!!.length > 0){
                            if (buffer.isNotEmpty()){
                                buffer.append(" | ")
                            }
                            buffer.append(item.departmentName)
                        }
                        if (item.title!!.length > 0){
                            if (buffer.isNotEmpty()){
                                buffer.append(" | ")
                            }
                            buffer.append(item.title)
                        }
                        holder.setText(R.id.tv_content,buffer.toString())
                    }
                }else{
                    holder.setText(R.id.tv_from,"新的好友申请")
                    holder.setText(R.id.tv_time,item.createTime)
                    holder.setText(R.id.tv_name,item.realName)
                }
                holder.setVisible(R.id.tv_type,true)
                //用户类型标签：2 医生，3 患者，4、5 机构，6 MA，8 个案管理师，其余为医学生
                when (item.userType) {

                    2 -> {//医生
                        holder.setText(R.id.tv_type,"医生")
                        holder.setTextColor(R.id.tv_type,context.resources.getColor(R.color.color_296afc))
                        holder.setBackgroundResource(R.id.tv_type,R.drawable.shape_0f6afc0f_r4)
                    }
                    3 -> {//患者
                        holder.setText(R.id.tv_type,"患者")
                        holder.setTextColor(R.id.tv_type,context.resources.getColor(R.color.color_30be9e))
                        holder.setBackgroundResource(R.id.tv_type,R.drawable.shape_0f30be9e_r4)


                    }
                    4, 5 -> {//机构
                        holder.setText(R.id.tv_type,"机构")
                        holder.setTextColor(R.id.tv_type,context.resources.getColor(R.color.color_ff2fa0))
                        holder.setBackgroundResource(R.id.tv_type,R.drawable.shape_0fff2fa0_r4)

                    }
                    6 -> {
                        holder.setText(R.id.tv_type,"MA")
                        holder.setTextColor(R.id.tv_type,context.resources.getColor(R.color.color_ff4646))
                        holder.setBackgroundResource(R.id.tv_type,R.drawable.shape_0fff4646_r4)

                    }
                    8 -> {//个案管理师
                        holder.setText(R.id.tv_type,"个案管理师")
                        holder.setTextColor(R.id.tv_type,context.resources.getColor(R.color.color_fc9d2d))
                        holder.setBackgroundResource(R.id.tv_type,R.drawable.shape_0ffc9d2d_r4)

                    }
                    else -> {
                        holder.setText(R.id.tv_type,"医学生")
                        holder.setTextColor(R.id.tv_type,context.resources.getColor(R.color.color_1d65a9))
                        holder.setBackgroundResource(R.id.tv_type,R.drawable.shape_0f1d65a9_r4)

                    }
                }
              // The position is read when the tap fires rather than at bind time, so it still
              // matches the row after inserts or removals. Repeated quick taps are dropped by the
              // debouncing.
              ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.tv_agree)) {
                  if (listener != null) {
                      listener!!.agreeClick(holder.absoluteAdapterPosition,it)
                  }
              }
                ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.tv_no)) {
                    if (listener != null) {
                        listener!!.refuseClick(holder.absoluteAdapterPosition,it)
                    }
                }
            }
            V2DoctorInfo.RESULTSTATUS -> {
                // isAgree 0 reads as refused, 1 as agreed, and any other value as cancelled.
                if(item.isAgree==0){holder.setText(R.id.tv_status,"已拒绝")}
                else if(item.isAgree==1){holder.setText(R.id.tv_status,"已同意")}
                else{holder.setText(R.id.tv_status,"已取消")}
                // Unlike pending friend requests, which show createTime, result rows always show
                // applyTimePeriod.
                holder.setText(R.id.tv_time,item.applyTimePeriod)
                if(type.equals("group")){
                    holder.setText(R.id.tv_content,"用户【${item.realName}】邀请您入组${item.teamName}")

                }else{
                    holder.setText(R.id.tv_content,"用户【${item.realName}】申请成为你的好友")

                }

            }
        }
    }

    /**
     * Implemented by the hosting screen to act on a tap. v is the tapped button, and position may
     * be RecyclerView.NO_POSITION if the row was removed before the click ran.
     */
    interface onItemClickHandleListener{
        fun agreeClick(position: Int,v: View)
        fun refuseClick(position: Int,v: View)
    }


}
