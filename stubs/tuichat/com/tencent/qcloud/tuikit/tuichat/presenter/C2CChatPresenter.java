/* Stand-in for the chat UI kit's C2CChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter): a one-to-one chat with the user chatInfo.getId(). */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class C2CChatPresenter extends ChatPresenter {
    @Override
    public void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    @Override
    protected void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), count, null, callback);
    }

    @Override
    protected void send(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(message, chatInfo.getId(), null, 0, false, null, callback);
    }

    @Override
    protected boolean isOfThisChat(V2TIMMessage message) {
        return message.getGroupID() == null && chatInfo.getId().equals(message.getUserID());
    }
}
