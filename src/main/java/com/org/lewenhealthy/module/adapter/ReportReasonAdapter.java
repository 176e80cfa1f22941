/*
 * Shows each report reason as a single line of text in a paged list.
 */
package com.org.lewenhealthy.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.ReportBean;

import java.util.List;

public class ReportReasonAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> implements LoadMoreModule {
    public ReportReasonAdapter(List<ReportBean> data) {
        super(R.layout.adapter_report_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReportBean liveHotBean) {
        // Only the reason text is bound, and the parameter name does not match its ReportBean
        // type.
        baseViewHolder.setText(R.id.tv_content, liveHotBean.getReason());
    }
}
