/* Stand-in for the chat UI kit's ScreenUtil (com.tencent.qcloud.tuicore.util): dp to pixels. */
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
