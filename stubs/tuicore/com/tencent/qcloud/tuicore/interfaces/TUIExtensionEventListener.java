/* Stand-in for the chat UI kit's TUIExtensionEventListener (com.tencent.qcloud.tuicore.interfaces): what an extension entry does when clicked. */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
