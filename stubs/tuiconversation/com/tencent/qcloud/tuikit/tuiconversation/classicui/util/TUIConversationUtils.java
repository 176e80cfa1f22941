/*
 * Stand-in for the chat UI kit's TUIConversationUtils (com.tencent.qcloud.tuikit.tuiconversation.
 * classicui.util): opens the chat of a conversation by name through TUICore ("TUIC2CChatActivity"
 * or "TUIGroupChatActivity"), with what the app put into the ConversationInfo.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    public static void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", conversationInfo.getId());
        bundle.putString("chatName", conversationInfo.getTitle());
        bundle.putInt("chatType", conversationInfo.getType());
        bundle.putBoolean("isTopChat", conversationInfo.isTop());
        bundle.putString("from", conversationInfo.getFrom());
        bundle.putString("to", conversationInfo.getTo());
        bundle.putInt("second", conversationInfo.getSecond());
        bundle.putBoolean("needHide", conversationInfo.isNeedHide());
        bundle.putInt("userType", conversationInfo.getUserType());
        TUICore.startActivity(conversationInfo.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
