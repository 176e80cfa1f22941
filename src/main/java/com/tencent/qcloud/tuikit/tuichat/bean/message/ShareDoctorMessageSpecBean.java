/*
 * Builds the chat text for a custom message from its JSON payload. onProcessMessage converts the
 * custom element's bytes to a String, parses them with Gson into CustomMaManageMessage and stores
 * the object for getCustomMaManageMessage. The object's desc becomes the message extra. A missing
 * or unparsable payload leaves the no_support_msg resource text there instead. onGetDisplayString
 * and getText return that extra, and replies quote it through CustomLinkReplyQuoteBean.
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

//分享专家
public class ShareDoctorMessageSpecBean extends TUIMessageBean {

    CustomMaManageMessage customMaManageMessage;

    @Override
    public String onGetDisplayString() {

        return getText();
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // Bytes become text in the platform default charset before the emptiness check below.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        System.out.println("湖区哦刷111");
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                customMaManageMessage = gson.fromJson(data, CustomMaManageMessage.class);
            } catch (Exception e) {
                // Any Gson failure is caught and logged, so a bad payload never escapes this
                // method; the null check that follows picks the fallback.
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }

        if (customMaManageMessage != null) {
            setExtra(customMaManageMessage.desc);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }


    public String getText() {
        return (String) getExtra();
    }
    public CustomMaManageMessage getCustomMaManageMessage() {
        // Null when the payload was empty or failed to parse.
        return customMaManageMessage;
    }
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
