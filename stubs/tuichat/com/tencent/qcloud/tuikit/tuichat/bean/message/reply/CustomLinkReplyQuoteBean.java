/* Stand-in for the chat UI kit's CustomLinkReplyQuoteBean (com.tencent.qcloud.tuikit.tuichat.bean.message.reply): the quote of a link card in a reply. */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
