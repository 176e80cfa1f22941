/*
 * Binds a newer follow-up plan card from the card data of a FollowUpPlanMessageNewBean, showing
 * its title and a creation-time line built from startTime. The base holder inflates the layout
 * returned by getVariableLayout and calls layoutVariableViews per message. Tapping posts a
 * FollowUpBean on the default EventBus. Unlike the other follow-up holders, it forwards the
 * message's own jumpToNotStartedYet flag instead of a fixed false.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.FollowUpPlanMessageNewBean;

import org.greenrobot.eventbus.EventBus;

public class FollowUpPlanMessageNewHolder extends MessageContentHolder {
    private TextView tv_contents;
    private TextView time;
    private TextView tv_title;
    private LinearLayout ll_agree;

    public FollowUpPlanMessageNewHolder(View itemView) {
        super(itemView);

        tv_contents = itemView.findViewById(R.id.tv_content);
        tv_title = itemView.findViewById(R.id.tv_title);
        time = itemView.findViewById(R.id.time);
        ll_agree = itemView.findViewById(R.id.ll_agree);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.followupplannew;
    }

    private Gson gson = new Gson();
    /**
     * The tap listener reads this field when tapped, so it uses the card data from the most recent
     * bind of this holder.
     */
    CustomMaManageMessage customMaManageMessage = null;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        customMaManageMessage = null;
        System.out.println(msg);
        if (msg instanceof FollowUpPlanMessageNewBean) {
            customMaManageMessage = ((FollowUpPlanMessageNewBean) msg).getCustomMaManageMessage();
        }
        ReceiverUserIdDBean bean = new Gson().fromJson(new Gson().toJson(msg), ReceiverUserIdDBean.class);

        if (customMaManageMessage != null) {
            tv_title.setText(customMaManageMessage.title);
            // The label prefix is joined directly with startTime, so a null startTime shows as the
            // literal "null" after the prefix.
            time.setText("创建时间:  " + customMaManageMessage.startTime);
        }

        ll_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows bound without card data ignore taps here instead of posting an event with
                // no flag.
                if (customMaManageMessage == null) {
                    return;
                }

                FollowUpBean followUpBean = new FollowUpBean();
                // The subscriber receives the flag exactly as the message carried it.
                followUpBean.setJumpToNotStartedYet(customMaManageMessage.jumpToNotStartedYet);
                EventBus.getDefault().post(followUpBean);
                System.out.println(customMaManageMessage.jumpToNotStartedYet + "获取idhdsdhak");
            }
        });
        // The bubble background is set whether or not card data was present.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);


    }
}
