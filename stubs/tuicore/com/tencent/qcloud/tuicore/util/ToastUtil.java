/* Stand-in for the chat UI kit's ToastUtil (com.tencent.qcloud.tuicore.util): short and long toasts. */
package com.tencent.qcloud.tuicore.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        // Shown from the calling thread, unlike the kit's ToastUtil, which posts the toast to the
        // main thread.
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLongMessage(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_LONG).show();
    }
}
