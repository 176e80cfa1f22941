/* Stand-in for the chat UI kit's MessageRecyclerView (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message): the chat's message list, newest at the bottom. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageProperties;

public class MessageRecyclerView extends RecyclerView {
    private final MessageAdapter adapter = new MessageAdapter();

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(adapter);
    }

    @Override
    public MessageAdapter getAdapter() {
        return adapter;
    }

    public void setAvatarRadius(int radius) {
        MessageProperties.getInstance().setAvatarRadius(radius);
    }

    public void scrollToEnd() {
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
