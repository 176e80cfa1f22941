/*
 * Both getText and onGetDisplayString return the extra that onProcessMessage sets, so they are
 * empty until that call. customMaManageMessage is filled there too and stays null when the data
 * does not parse. Replies quote the message as a CustomLinkReplyQuoteBean.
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

/**
 * Renewal a patient shares, shown by PatientContServiceShareHolder. The custom element's JSON is read into a CustomMaManageMessage; its desc is the text.
 */
public class PatientContServiceShareBean extends TUIMessageBean {
    CustomMaManageMessage customMaManageMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Uses the platform default charset, which is UTF-8 on Android, to turn the custom
        // element's bytes into text.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                customMaManageMessage = new Gson().fromJson(data, CustomMaManageMessage.class);
            } catch (Exception e) {
                // Parsing errors are logged and swallowed, and the field is left unchanged, null
                // if no earlier call set it.
                TUIChatLog.e("PatientContServiceShareBean", "exception e = " + e);
            }
        }
        // If no model was parsed, the text falls back to no_support_msg. A parsed model without
        // desc sets the extra to null instead.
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
