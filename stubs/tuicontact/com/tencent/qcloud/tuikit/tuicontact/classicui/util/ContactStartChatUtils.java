/* Stand-in for the chat UI kit's ContactStartChatUtils (com.tencent.qcloud.tuikit.tuicontact.classicui.util): opens the chat with a contact or group through TUICore. */
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class ContactStartChatUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putInt("chatType", chatType);
        bundle.putString("chatName", chatName);
        bundle.putString("groupType", groupType);
        bundle.putString("to", chatId);
        TUICore.startActivity(chatType == V2TIMConversation.V2TIM_C2C ? "TUIC2CChatActivity" : "TUIGroupChatActivity", bundle);
    }
}
