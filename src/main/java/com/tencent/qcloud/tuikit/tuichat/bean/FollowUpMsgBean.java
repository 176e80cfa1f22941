/*
 * Turns a custom IM message into a follow-up chat item. onProcessMessage decodes the custom
 * element's bytes, parses the JSON into a CustomMaManageMessage with Gson, and stores its desc as
 * the item's extra text, which onGetDisplayString and getText return. When nothing parses, a
 * localized unsupported-message string is stored instead. Quoted replies to the item use
 * CustomLinkReplyQuoteBean.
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

public class FollowUpMsgBean extends TUIMessageBean {

    CustomMaManageMessage customMaManageMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                CustomMaManageMessage customLinkMessage = gson.fromJson(data, CustomMaManageMessage.class);
                customMaManageMessage = customLinkMessage;
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // A parse failure leaves the field unchanged, so a value from an earlier call survives. A
        // parsed message whose desc is null still takes this branch and sets a null extra.
        if (customMaManageMessage != null) {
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

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
