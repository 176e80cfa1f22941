/*
 * Lists the items of a service package, showing each item's name and how many times it may be
 * used.
 */
package com.org.lewenhealthy.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.tencent.qcloud.tuikit.tuichat.model.CaseManagerServicePackageInfoBean
import java.util.ArrayList

/**
 * 服务包信息适配器
 */
class ServicePackageAdapter(data: ArrayList<CaseManagerServicePackageInfoBean.ServicePackageDetail>) : BaseQuickAdapter<CaseManagerServicePackageInfoBean.ServicePackageDetail, BaseViewHolder>(R.layout.adapter_service_package_item, data) {
    override fun convert(holder: BaseViewHolder, item: CaseManagerServicePackageInfoBean.ServicePackageDetail) {

        holder.setText(R.id.tv_name,item.serviceItem)
        // A usageLimit of 0 means no limit and shows 无限; any other value, such as 3, is shown as
        // that number.
        holder.setText(R.id.tv_num,if (item.usageLimit == 0) "无限" else item.usageLimit.toString())
    }


}
