/*
 * Parses a custom IM message's JSON payload into CustomMaManageMessage with Gson and keeps its
 * desc as the bean's extra text, which getText and onGetDisplayString both return. When nothing
 * parses, the extra falls back to a localized unsupported-message string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CaseRecordChangeMsgBean extends TUIMessageBean {
    CustomMaManageMessage customMaManageMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset, and empty data skips parsing
        // entirely.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                customMaManageMessage = gson.fromJson(data, CustomMaManageMessage.class);
            } catch (Exception e) {
                // A parse error is only logged and leaves the field as it was, so the null check
                // below decides the text.
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }

        if (customMaManageMessage != null) {
            // If the JSON has no desc key, this stores null as the extra.
            setExtra(customMaManageMessage.desc);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getText() {
        return getExtra();
    }

    public CustomMaManageMessage getCustomMaManageMessage() {
        return customMaManageMessage;
    }

    @Override public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
