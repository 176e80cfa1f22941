/* Stand-in for the chat UI kit's GroupChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter): the chat of the group chatInfo.getId(). */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class GroupChatPresenter extends ChatPresenter {
    @Override
    public void markRead() {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
    }

    @Override
    protected void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), count, null, callback);
    }

    @Override
    protected void send(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(message, null, chatInfo.getId(), 0, false, null, callback);
    }

    @Override
    protected boolean isOfThisChat(V2TIMMessage message) {
        return chatInfo.getId().equals(message.getGroupID());
    }
}
