/*
 * Stand-in for the chat UI kit's ChatView (com.tencent.qcloud.tuikit.tuichat.classicui.widget): a
 * chat screen's content: title bar, two custom areas above the messages (getCustomView, hidden
 * until used; getCustomViews), the message list and the input.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class ChatView extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final FrameLayout customView;
    private final LinearLayout customViews;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatInfo chatInfo;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tuikit_chat_view, this, true);
        titleBar = findViewById(R.id.chat_title_bar);
        customView = findViewById(R.id.chat_custom_view);
        customViews = findViewById(R.id.chat_custom_views);
        messageLayout = findViewById(R.id.chat_message_layout);
        inputLayout = findViewById(R.id.chat_input_layout);
    }

    public void setPresenter(ChatPresenter presenter) {
        presenter.setMessageListAdapter(messageLayout.getAdapter(), messageLayout);
        inputLayout.setMessageHandler(presenter::sendTextMessage);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public FrameLayout getCustomView() {
        return customView;
    }

    public View getCustomViews() {
        return customViews;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }
}
