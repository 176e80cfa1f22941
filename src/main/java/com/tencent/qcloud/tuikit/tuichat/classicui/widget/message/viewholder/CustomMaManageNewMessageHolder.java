/*
 * Renders a card with a title and a description plus a fixed "fill in visit record" label, and
 * turns a tap on the detail row into an EventConsultingService posted on the default EventBus.
 * layoutVariableViews fills the views from the CustomMaManageMessage payload on each bind and
 * attaches the listener, then hides the avatars. A tap shows a consultation-ended toast when the
 * shared "isShow" preference is false. Otherwise it posts the event only if a payload exists,
 * leaving the follow-up to the event's subscriber.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageNewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventConsultingService;

import org.greenrobot.eventbus.EventBus;

public class CustomMaManageNewMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomMaManageMessageHolder.class.getSimpleName();

    private TextView titleView;
    private TextView textView;
    private RelativeLayout custom_message_to_detail_rl;
    private LinearLayout ll_detail;
    private TextView fill_in;

    public CustomMaManageNewMessageHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.custom_message_title_tv);
        textView = itemView.findViewById(R.id.custom_message_content_tv);
        fill_in = itemView.findViewById(R.id.fill_in);
        custom_message_to_detail_rl = itemView.findViewById(R.id.custom_message_to_detail_rl);
        ll_detail = itemView.findViewById(R.id.ll_detail);
    }

    @Override
    public int getVariableLayout() {
        // Uses the same layout as CustomMaManageMessageHolder, which is why the constructor looks
        // up the same view IDs plus fill_in.
        return R.layout.custom_message_ma_manage_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof CustomMaManageNewMessageBean) {
            customMaManageMessage = ((CustomMaManageNewMessageBean) msg).getCustomMaManageMessage();
        }
        if (null != customMaManageMessage) {
            titleView.setText(customMaManageMessage.title);
            textView.setText(customMaManageMessage.desc);
            // The label is set only when a payload is present, so a bind without a payload leaves
            // fill_in as it was.
            fill_in.setText("填写就诊记录");
        }
        CustomMaManageMessage finalCustomMaManageMessage = customMaManageMessage;
        ll_detail.setOnClickListener(v -> {
            // The default of true means the tap proceeds unless "isShow" has been stored as false.
            boolean isShow = SPUtils.getInstance().getBoolean("isShow", true);
            if (!isShow) {
                Toaster.show("咨询已结束");
            } else if (finalCustomMaManageMessage != null) {
                // The event carries the family group ID, the conversation ID (the group ID for a
                // group, otherwise the peer's user ID) and the literal action "add".
                EventBus.getDefault().post(new EventConsultingService(finalCustomMaManageMessage.familyGroupId, msg.isGroup() ? msg.getGroupId() : msg.getUserId(), "add"));
            }
        });

        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
