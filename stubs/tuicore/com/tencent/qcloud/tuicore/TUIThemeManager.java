/* Stand-in for the chat UI kit's TUIThemeManager (com.tencent.qcloud.tuicore): resolves a theme attribute to the resource it names. */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public class TUIThemeManager {
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrId, value, true);
        return value.resourceId;
    }
}
