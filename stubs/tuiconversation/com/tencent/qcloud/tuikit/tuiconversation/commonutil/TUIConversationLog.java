/* Stand-in for the chat UI kit's TUIConversationLog (com.tencent.qcloud.tuikit.tuiconversation.commonutil): the conversation list's log. */
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public class TUIConversationLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
