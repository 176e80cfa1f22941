/*
 * Renders a result card from a CustomCDSSResultMessageBean with a title and a description. Tapping
 * the detail area posts an EventStartApplet tagged "diagnosis_guide" on the default EventBus, with
 * the history id as its parameter.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCDSSResultMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

public class CustomCDSSResultMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomCDSSResultMessageHolder";

    private TextView custom_message_extire_title_tv;
    private TextView custom_message_extire_content_tv;
    private TextView custom_message_to_detail_tv;
    private LinearLayout ll_detail;

    public CustomCDSSResultMessageHolder(View itemView) {
        super(itemView);
        custom_message_extire_title_tv = itemView.findViewById(R.id.custom_message_extire_title_tv);
        custom_message_extire_content_tv = itemView.findViewById(R.id.custom_message_extire_content_tv);
        custom_message_to_detail_tv = itemView.findViewById(R.id.custom_message_to_detail_tv);
        ll_detail = itemView.findViewById(R.id.ll_detail);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_cdss_result_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof CustomCDSSResultMessageBean) {
            customMaManageMessage = ((CustomCDSSResultMessageBean) msg).getCustomMaManageMessage();
        }

        // Both the texts and the click listener are set only when a payload exists.
        if (customMaManageMessage != null) {
            custom_message_extire_title_tv.setText(customMaManageMessage.title);
            custom_message_extire_content_tv.setText(customMaManageMessage.desc);
            // Captured as a primitive so the lambda keeps this bind's id.
            final long historyId = customMaManageMessage.historyId;
            ll_detail.setOnClickListener(v -> {
                // Ids of 0 or below make the tap a no-op, so no event is posted.
                if (historyId > 0) {
                    EventStartApplet e = new EventStartApplet("diagnosis_guide");
                    // The id is sent as its decimal string; for example, 57 becomes "57".
                    e.setParam(""+historyId);
                    e.setFromCard(true);
                    EventBus.getDefault().post(e);
                }
            });
        }
        // Applied whether or not a payload was found.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }

}
