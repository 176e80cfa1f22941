/*
 * Stand-in for the chat UI kit's ConversationListAdapter (com.tencent.qcloud.tuikit.tuiconversation.
 * classicui.widget): the rows of the conversation list: avatar, title, the last message, its time
 * and the unread count. A long-pressed row stays highlighted (isClick) until the menu is closed.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    private final List<ConversationInfo> mDataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean isClick;
    private int currentPosition = -1;

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView lastMsg;
        final TextView time;
        final TextView unread;

        Holder(View v) {
            super(v);
            icon = v.findViewById(R.id.conversation_icon);
            title = v.findViewById(R.id.conversation_title);
            lastMsg = v.findViewById(R.id.conversation_last_msg);
            time = v.findViewById(R.id.conversation_time);
            unread = v.findViewById(R.id.conversation_unread);
        }
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    public void setDataSource(List<ConversationInfo> rows) {
        mDataSource.clear();
        mDataSource.addAll(rows);
        notifyDataSetChanged();
    }

    public List<ConversationInfo> getmDataSource() {
        return mDataSource;
    }

    public void onConversationChanged(List<ConversationInfo> changed) {
        if (listener != null) {
            listener.onConversationChanged(changed);
        }
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_conversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder h, int position) {
        ConversationInfo info = mDataSource.get(position);
        h.title.setText(info.getTitle());
        V2TIMMessage last = info.getLastMessage();
        h.lastMsg.setText(last == null ? "" : TUIChatService.getInstance().parseMessage(last).onGetDisplayString());
        h.time.setText(last == null ? "" : time(last.getTimestamp() * 1000));
        int unread = info.getUnRead();
        h.unread.setVisibility(unread > 0 || info.isMarkUnread() ? View.VISIBLE : View.GONE);
        h.unread.setText(unread > 99 ? "99+" : unread > 0 ? String.valueOf(unread) : "");
        Glide.with(h.icon.getContext()).load(info.getIconUrl()).placeholder(R.drawable.tuikit_default_avatar).into(h.icon);
        boolean pressed = isClick && position == currentPosition;
        h.itemView.setBackgroundColor(pressed ? Color.parseColor("#E5E5E5") : info.isTop() ? Color.parseColor("#F4F4F4") : Color.WHITE);
        h.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getItemViewType is not overridden in this stub, so onItemClick always gets 0 as
                // the view type, whereas the kit's adapter gives its extra rows, such as the
                // header and footer, their own types.
                listener.onItemClick(v, getItemViewType(h.getAdapterPosition()), mDataSource.get(h.getAdapterPosition()));
            }
        });
        h.itemView.setOnLongClickListener(v -> {
            isClick = true;
            currentPosition = h.getAdapterPosition();
            notifyItemChanged(currentPosition);
            if (listener != null) {
                listener.onItemLongClick(v, mDataSource.get(currentPosition));
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    private static String time(long millis) {
        String pattern = DateUtils.isToday(millis) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
