/*
 * Lists search keywords, one row of adapter_search_history per string in the given list.
 */
package com.org.lewenhealthy.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;

import java.util.List;

/**
 * 搜索历史：每行一个关键词，点文字再搜一次，点右侧删除这一条。
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(List<String> data) {
        super(R.layout.adapter_search_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String keyword) {
        // The keyword is shown exactly as stored, with no trimming or formatting.
        holder.setText(R.id.tv_content, keyword);
    }
}
