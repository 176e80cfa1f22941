/*
 * Parses the JSON carried by a custom IM message into a CustomMaManageMessage and takes its desc
 * as this message's text. Only onProcessMessage writes extra, which is what getText and
 * onGetDisplayString return, so that call must come before the text is read.
 * getCustomMaManageMessage returns the parsed object, or null if parsing failed on a fresh bean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomAuthDetailMessageBean extends TUIMessageBean {
    CustomMaManageMessage customMaManageMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decodes the custom element's bytes with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                CustomMaManageMessage customMaManageMessage;
                    customMaManageMessage = new Gson().fromJson(data, CustomMaManageMessage.class);

                this.customMaManageMessage = customMaManageMessage;
            } catch (Exception e) {

                // A failed parse is just logged, so the field keeps its earlier value and the
                // fallback text is used.
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }

        // A parsed object puts its desc into extra; an empty or unparsable payload puts
        // no_support_msg there.
        if (this.customMaManageMessage != null) {
            setExtra(customMaManageMessage.desc);
        }else {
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
        // Reply quotes of this message use CustomLinkReplyQuoteBean.
        return CustomLinkReplyQuoteBean.class;
    }
}
