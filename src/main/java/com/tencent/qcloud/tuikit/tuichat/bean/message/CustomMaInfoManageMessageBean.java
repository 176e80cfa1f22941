/*
 * Turns a custom IM message into a bean whose display text comes from a JSON payload.
 * onProcessMessage reads the custom element's bytes and decodes them with the platform default
 * charset. It parses the result with Gson into a CustomMaManageMessage, then stores either that
 * object's desc or a localized not-supported string through setExtra. getText and
 * onGetDisplayString read that stored extra back, so they depend on onProcessMessage having run
 * first.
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

public class CustomMaInfoManageMessageBean extends TUIMessageBean {
    /**
     * Null until a parse succeeds. It is not cleared before parsing, so a failed parse keeps any
     * earlier value.
     */
    CustomMaManageMessage customMaManageMessage;
    /**
     *
     * @return text message
     */
    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String customStr = new String(data);
        // Writes a fixed string to standard output on every call and has no effect on the result.
        System.out.println("湖区哦刷");
        if (!TextUtils.isEmpty(customStr)) {
            try {
                Gson gson = new Gson();
                customMaManageMessage = gson.fromJson(customStr, CustomMaManageMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);

            }
        }
        // Null here covers an empty payload, a caught Gson exception, and JSON that Gson maps to
        // null, such as the literal null.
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
