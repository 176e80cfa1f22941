/*
 * Binds CustomMaManageMessage.ServicePackageData items to adapter_service_package_item rows
 * through BaseQuickAdapter. Each row shows only the item's serviceItem text in tv_title.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;

import java.util.List;

public class ServicePackageAdapter extends BaseQuickAdapter<CustomMaManageMessage.ServicePackageData, BaseViewHolder> {

    public ServicePackageAdapter(List<CustomMaManageMessage.ServicePackageData> data) {
        // The same row layout is used for every item, and the given list becomes the adapter's
        // data.
        super(R.layout.adapter_service_package_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomMaManageMessage.ServicePackageData item) {
        holder.setText(R.id.tv_title, item.serviceItem);
    }
}
