/* Stand-in for TUIRoomKit's CommonUtils (com.tencent.cloud.tuikit.roomkit.model.utils): the app's
 * name for the permission texts. */
package com.tencent.cloud.tuikit.roomkit.model.utils;

import android.content.Context;

public class CommonUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
