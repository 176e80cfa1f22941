/* Stand-in for the chat UI kit's TUIReplyQuoteBean (com.tencent.qcloud.tuikit.timcommon.bean): the quote of a message in a reply (replies are not offered here). */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

/**
 * The class is empty here, while the kit's TUIReplyQuoteBean holds the quoted message bean for its
 * subclasses to read.
 */
public abstract class TUIReplyQuoteBean implements Serializable {
}
