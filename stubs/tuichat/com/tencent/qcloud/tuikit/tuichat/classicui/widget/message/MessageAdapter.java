/* Stand-in for the chat UI kit's MessageAdapter (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message): the chat's rows, each through the holder ClassicUIService gives for its bean. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private final List<TUIMessageBean> data = new ArrayList<>();

    public List<TUIMessageBean> getData() {
        return data;
    }

    /** Oldest first. */
    public void setData(List<TUIMessageBean> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public void addMessage(TUIMessageBean message) {
        data.add(message);
        notifyItemInserted(data.size() - 1);
    }

    public void updateMessage(TUIMessageBean message) {
        int i = data.indexOf(message);
        if (i >= 0) {
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ClassicUIService.getInstance().getViewType(data.get(position).getClass());
    }

    @Override
    public MessageContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_message_item, parent, false);
        try {
            return ClassicUIService.getInstance().getHolderClass(viewType).getConstructor(View.class).newInstance(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(MessageContentHolder holder, int position) {
        holder.layoutViews(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
