/*
 * Binds a follow-up plan reminder row, showing the title and description from the card data of a
 * FaseFollowUpPlanRemindBean. The base holder inflates the layout returned by getVariableLayout
 * and then calls layoutVariableViews for each message. Tapping the row posts a FollowUpBean with
 * jumpToNotStartedYet set to false on the default EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ReceiverUserIdDBean;
import com.tencent.qcloud.tuikit.tuichat.bean.databean.FollowUpBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FaseFollowUpPlanRemindBean;

import org.greenrobot.eventbus.EventBus;

public class FaseFollowUpPlanRemindHolder extends MessageContentHolder {
    private TextView tv_contents;
    private TextView time;
    private TextView tv_title;
    private LinearLayout ll_agree;

    public FaseFollowUpPlanRemindHolder(View itemView) {
        super(itemView);

        tv_contents = itemView.findViewById(R.id.tv_content);
        tv_title = itemView.findViewById(R.id.tv_title);
        time = itemView.findViewById(R.id.time);
        ll_agree = itemView.findViewById(R.id.ll_agree);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.followupplanremind;
    }

    private Gson gson = new Gson();
    CustomMaManageMessage customMaManageMessage = null;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Cleared on each bind so that data from an earlier message is not reused. The text views
        // are only written when new data exists, so without data they keep their previous text.
        customMaManageMessage = null;
        System.out.println(msg);
        if (msg instanceof FaseFollowUpPlanRemindBean) {
            customMaManageMessage = ((FaseFollowUpPlanRemindBean) msg).getCustomMaManageMessage();
        }
        ReceiverUserIdDBean bean = new Gson().fromJson(new Gson().toJson(msg), ReceiverUserIdDBean.class);

        if (customMaManageMessage != null) {
            tv_title.setText(customMaManageMessage.title);
            tv_contents.setText(customMaManageMessage.desc);
        }

        // The listener is set on every bind, whatever the data, and sends a fixed false flag. Its
        // behaviour therefore never depends on the bound message, and each bind simply replaces
        // the previous listener.
        ll_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FollowUpBean followUpBean = new FollowUpBean();
                followUpBean.setJumpToNotStartedYet(false);
                EventBus.getDefault().post(followUpBean);
                System.out.println("获取idhdsdhak");
            }
        });
        // Applied unconditionally, so rows without card data still get the same bubble.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);


    }
}
