/*
 * Stand-in for the chat UI kit's InputView (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input):
 * the text box, the send button and the "more" panel with the actions added by addAction. A text that
 * is empty or only blanks is not sent.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;

public class InputView extends LinearLayout {
    private final EditText textInput;
    private final LinearLayout moreGroups;
    private MessageHandler messageHandler;

    /** Where a typed text goes. */
    public interface MessageHandler {
        void sendMessage(String text);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tuikit_input_view, this, true);
        textInput = findViewById(R.id.chat_message_input);
        moreGroups = findViewById(R.id.more_groups);
        findViewById(R.id.more_btn).setOnClickListener(v ->
                moreGroups.setVisibility(moreGroups.getVisibility() == VISIBLE ? GONE : VISIBLE));
        findViewById(R.id.send_btn).setOnClickListener(v -> send());
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void addAction(InputMoreActionUnit action) {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.tuikit_input_more_item, moreGroups, false);
        ((ImageView) item.findViewById(R.id.more_action_icon)).setImageResource(action.getIconResId());
        ((TextView) item.findViewById(R.id.more_action_name)).setText(action.getName());
        item.setOnClickListener(v -> {
            moreGroups.setVisibility(GONE);
            if (action.getOnClickListener() != null) {
                action.getOnClickListener().onClick();
            }
        });
        moreGroups.addView(item);
    }

    private void send() {
        String text = textInput.getText().toString();
        if (text.trim().isEmpty()) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.tuikit_send_empty_message));
            return;
        }
        textInput.setText("");
        if (messageHandler != null) {
            messageHandler.sendMessage(text);
        }
    }
}
