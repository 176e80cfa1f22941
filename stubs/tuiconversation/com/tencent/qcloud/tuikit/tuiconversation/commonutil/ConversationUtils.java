/* Stand-in for the chat UI kit's ConversationUtils (com.tencent.qcloud.tuikit.tuiconversation.commonutil): the width a list needs for its widest row. */
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class ConversationUtils {
    public static int getListUnspecifiedWidth(BaseAdapter adapter, ListView listView) {
        int width = 0;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(unspecified, unspecified);
            width = Math.max(width, item.getMeasuredWidth());
        }
        return width;
    }
}
