/* Stand-in for the chat UI kit's TUIC2CChatFragment (com.tencent.qcloud.tuikit.tuichat.ui.page): a one-to-one chat. */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
}
