/*
 * Stand-in for the chat UI kit's ChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter): loads a
 * chat's messages, sends texts, shows new messages of this chat as they arrive and marks the chat
 * read while it is open.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChatPresenter {
    /** How many messages a chat shows when it opens. */
    private static final int PAGE = 20;

    protected ChatInfo chatInfo;
    private MessageAdapter adapter;
    private MessageRecyclerView listView;
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && adapter != null && isOfThisChat(msg)) {
                adapter.addMessage(TUIChatService.getInstance().parseMessage(msg));
                listView.scrollToEnd();
                markRead();
            }
        }
    };

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setMessageListAdapter(MessageAdapter adapter, MessageRecyclerView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    /**
     * Loads the newest 20 messages once, and nothing reads older ones later; the kit's presenter
     * fetches earlier pages as the list is scrolled up, which this stub never does.
     */
    public void loadMessages() {
        loadHistory(PAGE, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (V2TIMMessage m : messages) {
                    beans.add(TUIChatService.getInstance().parseMessage(m));
                }
                Collections.reverse(beans);
                adapter.setData(beans);
                listView.scrollToEnd();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    public void sendTextMessage(String text) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        TUIMessageBean bean = TUIChatService.getInstance().parseMessage(message);
        adapter.addMessage(bean);
        listView.scrollToEnd();
        send(message, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage sent) {
                adapter.updateMessage(bean);
            }

            @Override
            public void onError(int code, String desc) {
                adapter.updateMessage(bean);
                ToastUtil.toastShortMessage(TUIChatService.getAppContext().getString(R.string.tuikit_send_failed) + " " + desc);
            }
        });
    }

    public abstract void markRead();

    protected abstract void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback);

    protected abstract void send(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback);

    protected abstract boolean isOfThisChat(V2TIMMessage message);
}
