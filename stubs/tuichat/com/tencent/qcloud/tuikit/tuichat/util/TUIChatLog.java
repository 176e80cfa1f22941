/* Stand-in for the chat UI kit's TUIChatLog (com.tencent.qcloud.tuikit.tuichat.util): the chat's log. */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
