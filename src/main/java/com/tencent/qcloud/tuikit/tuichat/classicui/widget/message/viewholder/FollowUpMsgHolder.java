/*
 * Binds the row for a follow-up plan that has not started, taking its title and description from
 * the card data of a FollowUpMsgBean. The base holder inflates the layout returned by
 * getVariableLayout, then calls layoutVariableViews per message. A tap posts a FollowUpBean with
 * jumpToNotStartedYet false on the default EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.FollowUpMsgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.databean.FollowUpBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 未开始随访计划
 */
public class FollowUpMsgHolder extends MessageContentHolder {
    private LinearLayout ll_agree;
    private TextView tv_title;
    private TextView tv_content;

    public FollowUpMsgHolder(View itemView) {
        super(itemView);
        ll_agree = itemView.findViewById(R.id.ll_agree);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.follow_up_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // This is a local rather than a field, so each bind starts from null. Nothing is carried
        // over from the previous message's data.
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof FollowUpMsgBean) {
            customMaManageMessage = ((FollowUpMsgBean) msg).getCustomMaManageMessage();
        }
        if (customMaManageMessage != null) {

            tv_title.setText(customMaManageMessage.title);
            tv_content.setText(customMaManageMessage.desc);

            // The listener is only attached when card data exists. It is not cleared otherwise, so
            // a recycled row keeps whichever listener it already had.
            ll_agree.setOnClickListener(v -> {

                FollowUpBean followUpBean = new FollowUpBean();
                followUpBean.setJumpToNotStartedYet(false);
                EventBus.getDefault().post(followUpBean);
            });
        }
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);


    }
}
