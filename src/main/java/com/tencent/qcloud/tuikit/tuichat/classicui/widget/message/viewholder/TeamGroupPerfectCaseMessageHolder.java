/*
 * Renders a team-group case card from a TeamGroupPerfectCaseMessageBean, showing a title and
 * description. Tapping the card posts an EventSendCaseList on the default EventBus. The tap is
 * gated by the "isShow" preference: when it is false, 咨询已结束 is toasted instead. The event targets
 * the group id for group messages and the user id otherwise, paired with the visitor id.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ReceiverUserIdDBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TeamGroupPerfectCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventSendCaseList;

import org.greenrobot.eventbus.EventBus;

public class TeamGroupPerfectCaseMessageHolder extends MessageContentHolder {
    private TextView tv_titles, tv_contents;
    private LinearLayout ll_agrees;
    private ImageView iv_heads;

    /**
     * This is a holder-wide field, reset at the start of each bind; the click listener reads this
     * field when tapped rather than a local copy.
     */
    CustomMaManageMessage customMaManageMessage = null;

    public TeamGroupPerfectCaseMessageHolder(View itemView) {
        super(itemView);
        this.tv_titles = itemView.findViewById(R.id.tv_title);
        this.tv_contents = itemView.findViewById(R.id.tv_content);
        this.iv_heads = itemView.findViewById(R.id.iv_head);
        this.ll_agrees = itemView.findViewById(R.id.ll_agree);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.team_groud_case;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Clearing it first means a message of another type leaves it null, so the card body and
        // listener are skipped.
        customMaManageMessage = null;
        System.out.println(msg);
        if (msg instanceof TeamGroupPerfectCaseMessageBean) {
            customMaManageMessage = ((TeamGroupPerfectCaseMessageBean) msg).getCustomMaManageMessage();
        }

        ReceiverUserIdDBean teamBean = new Gson().fromJson(new Gson().toJson(msg), ReceiverUserIdDBean.class);
        if (customMaManageMessage != null) {
            tv_titles.setText(customMaManageMessage.title);
            tv_contents.setText(customMaManageMessage.desc);
            ll_agrees.setOnClickListener(v -> {
                // "isShow" defaults to true when it was never stored, so the event is sent unless
                // false has been saved.
                if (SPUtils.getInstance().getBoolean("isShow", true)) {
                    if (customMaManageMessage == null) {
                        ToastUtil.toastShortMessage("消息已过期");
                        return;
                    }
                    // A visitorId of 0 is handled like a missing bean and shows the same 消息已过期
                    // toast instead of posting.
                    if (customMaManageMessage.visitorId == 0) {
                        ToastUtil.toastShortMessage("消息已过期");
                        return;
                    }
                    // visitorId is passed twice, once as a String and once as the raw number, and
                    // the last argument is null.
                    EventSendCaseList list = new EventSendCaseList(msg.isGroup() ? msg.getGroupId() : msg.getUserId(), String.valueOf(customMaManageMessage.visitorId), customMaManageMessage.visitorId, null);
                    EventBus.getDefault().post(list);
                } else {
                    Toaster.show("咨询已结束");
                }
            });
        }
        // Applied on every bind, including messages that produced no bean.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);

    }
}
