/* Stand-in for the chat UI kit's TextMessageHolder (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder): the row of a text message. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.tuikit_message_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Plain text only: emoji codes stay text, unlike the kit's holder, which draws them as
        // images.
        msgBodyText.setText(msg.onGetDisplayString());
        setMessageBubbleBackground(msg.isSelf() ? R.drawable.tuikit_bubble_self : R.drawable.tuikit_bubble_other);
    }
}
