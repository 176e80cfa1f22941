/*
 * Lists CustomMaManageMessage.ContentList titles in adapter_question_item rows through
 * BaseQuickAdapter. It hides the view with id v on the final row only.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;

import java.util.List;

public class CaseFollowUpQuestionAdapter extends BaseQuickAdapter<CustomMaManageMessage.ContentList, BaseViewHolder> {

    public CaseFollowUpQuestionAdapter(List<CustomMaManageMessage.ContentList> data) {
        super(R.layout.adapter_question_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomMaManageMessage.ContentList item) {
        holder.setText(R.id.tv_title, item.title);
        // Compares the row's adapter position with the last data index. With 3 items, position 2
        // hides v, and positions 0 and 1 show it.
        if (holder.getAbsoluteAdapterPosition() == getData().size() - 1) {
            holder.setGone(R.id.v, true);
        } else {
            holder.setGone(R.id.v, false);
        }

    }
}
