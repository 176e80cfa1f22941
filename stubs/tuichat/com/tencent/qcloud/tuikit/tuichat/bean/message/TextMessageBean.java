/* Stand-in for the chat UI kit's TextMessageBean (com.tencent.qcloud.tuikit.tuichat.bean.message): a text message, or the "not supported" text for a custom message no bean is registered for. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getTextElem() != null) {
            text = v2TIMMessage.getTextElem().getText();
        } else {
            text = TUIChatService.getAppContext().getString(R.string.no_support_msg);
        }
    }

    public String getText() {
        return text;
    }
}
