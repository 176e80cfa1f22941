/*
 * Lists tasks with title, description and a type icon, and registers the more button so its taps
 * reach the owner's child-click listener.
 */
package com.org.lewenhealthy.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.TaskPageBean;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskPageBean, BaseViewHolder> {
    public TaskListAdapter(List<TaskPageBean> data) {
        super(R.layout.adapter_task_list_item, data);
        // Without this registration, taps on iv_more would not be delivered as child clicks.
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskPageBean data) {
        baseViewHolder.setText(R.id.tv_title, data.getTitle());
        baseViewHolder.setText(R.id.tv_content, data.getDescription());
        // Type 1 gets the clock icon; every other type, including unknown ones, gets the page
        // icon.
        if (data.getType() == 1) {
            baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon_task_clock);
        } else {
            baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon_task_page);
        }
    }
}
