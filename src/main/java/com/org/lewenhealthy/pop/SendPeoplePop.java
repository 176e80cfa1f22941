/*
 * A confirmation popup that shows an optional contact's nickname and the content to share, then
 * reports which button was tapped through onSendClickListener. Both buttons go through send, which
 * calls the listener if one is set and then always dismisses the popup.
 */
package com.org.lewenhealthy.pop;

import android.app.Activity;
import android.view.View;

import com.org.lewenhealthy.databinding.PopSendPeopleServiceBinding;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import razerdp.basepopup.BasePopupWindow;

//分享确认弹窗：发送回调 code 0，取消回调 code 1
public class SendPeoplePop extends BasePopupWindow {

    private final PopSendPeopleServiceBinding binding;
    private onSendClickListener onSendClickListener;

    public SendPeoplePop(Activity context, String content) {
        this(context, null, content);
    }

    public SendPeoplePop(Activity context, ContactItemBean contact, String content) {
        super(context);
        binding = PopSendPeopleServiceBinding.inflate(context.getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a contact, as with the two-argument constructor, the name line is empty.
        binding.tv.setText(contact != null ? contact.getNickName() : "");
        binding.tvContent.setText(content);
        binding.tvDismiss.setOnClickListener(view -> send(view, 1));
        binding.tvSend.setOnClickListener(view -> send(view, 0));
    }

    private void send(View view, int code) {
        if (onSendClickListener != null) {
            onSendClickListener.send(view, code);
        }
        // Dismissal happens after the callback, and it also happens when no listener is set.
        dismiss();
    }

    public void setOnSendClickListener(onSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public interface onSendClickListener {
        void send(View view, int code);
    }
}
