/*
 * Binds consultation orders to list rows with load-more support, showing the service provider's
 * name and avatar, the placed time, and a status label whose text and color follow the order's
 * status code.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.utils.GlideUtils;

import java.util.List;

public class CaseOrderAdapter extends BaseQuickAdapter<V2OrderInfo, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public CaseOrderAdapter(Context context, List<V2OrderInfo> objects) {
        super(R.layout.adapter_case_order, objects);
        this.context = context;
    }

    /**
     * Payloads are ignored here: every bind, partial or not, fills the whole row.
     */
    @Override
    protected void convert(BaseViewHolder helper, V2OrderInfo item, List<?> payloads) {
        super.convert(helper, item, payloads);
        convert(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2OrderInfo item) {
        helper.setText(R.id.tv_name, item.getServiceUserName());
        helper.setText(R.id.tv_time, "服务时间: " + item.getPlaceTime());
        GlideUtils.loadDefaultImages((ImageView) helper.getView(R.id.iv_avatar), item.getServiceUserAvatar(), 5);

        // Code 0 shows a pending label in yellow, 1 an in-progress label in green and 2 an ended
        // label in gray; any other code leaves the label as it was last bound.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_status, "待咨询").setTextColorRes(R.id.tv_status, R.color.yellow_fc9d2d);
                break;
            case 1:
                helper.setText(R.id.tv_status, "咨询中").setTextColorRes(R.id.tv_status, R.color.green_30be9e);
                break;
            case 2:
                helper.setText(R.id.tv_status, "已结束").setTextColorRes(R.id.tv_status, R.color.gray_a0a6b1);
                break;
        }
    }
}
