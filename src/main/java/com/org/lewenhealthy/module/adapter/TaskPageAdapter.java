/*
 * Shows task cards as pages of a youth banner. The constructor and setData keep the list that was
 * passed in so getData can return it. onCreateHolder inflates each page to fill the banner, and
 * onBindView fills the title and description, picks an icon by task type and wires the "more" icon
 * to an optional listener. Callers register an onTaskMoreListener to learn which task's "more"
 * icon was tapped.
 */
package com.org.lewenhealthy.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.TaskPageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class TaskPageAdapter extends BannerAdapter<TaskPageBean, TaskPageAdapter.ViewHolder> {

    /**
     * Optional; while null, taps on the "more" icon do nothing.
     */
    private onTaskMoreListener listener;

    public void setOnTaskMoreListener(onTaskMoreListener listener) {
        this.listener = listener;
    }

    public TaskPageAdapter(ArrayList<TaskPageBean> list) {
        super(list);

        // Stored so getData returns the list last handed in, whether through the constructor or
        // setData.
        this.list = list;
    }

    private ArrayList<TaskPageBean> list;

    /**
     * This replaces this adapter's own list reference and the banner base class's list, which
     * redraws.
     */
    public void setData(ArrayList<TaskPageBean> list) {
        this.list = list;
        setDatas(list);
    }

    public ArrayList<TaskPageBean> getData() {
        return list;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_task_page_item, parent, false);
        // Overrides the inflated root's size so every page fills the banner's page area whatever
        // the layout file declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, TaskPageBean data, int position, int size) {
        holder.tv_title.setText(data.getTitle());
        holder.tv_content.setText(data.getDescription());
        // Type 1 gets the clock icon; every other value, including 0 or negatives, gets the
        // generic page icon.
        if (data.getType() == 1) {
            holder.iv.setImageResource(R.mipmap.icon_task_clock);
        } else {
            holder.iv.setImageResource(R.mipmap.icon_task_page);
        }
        // Re-created on each bind so the click reports this page's bean; the listener field is
        // read at click time, so a listener registered after binding still receives clicks.
        holder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.taskMore(data, holder.iv_more);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        ImageView iv_more;
        TextView tv_title;
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            iv_more = (ImageView) itemView.findViewById(R.id.iv_more);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Receives the bean of the tapped page and the "more" ImageView that was clicked.
     */
    public interface onTaskMoreListener {
        void taskMore(TaskPageBean data, View view);
    }
}
