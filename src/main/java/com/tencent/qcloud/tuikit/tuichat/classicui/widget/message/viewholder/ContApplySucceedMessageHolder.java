/*
 * Renders a success card for an application. It shows a title, a padded description, a rounded
 * avatar, and either team details or specialist details. The payload comes from a
 * QuestionnaireMessageBean. The raw V2TIMMessage is serialised with Gson and parsed back into
 * ReceiverUserIdDBean, which is how a receiver user id is read from it. Tapping the agree area
 * builds an EventStartApplet with the tag "HIM", the sender avatar, the cont id, that receiver id
 * and an order-details page path, then posts it on the default EventBus for whichever subscriber
 * handles it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ReceiverUserIdDBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

public class ContApplySucceedMessageHolder extends MessageContentHolder {

    public static final String TAG = "ContApplySucceedMessageHolder";

    private TextView tv_title;
    private TextView tv_content;
    private ImageView iv_head;
    private TextView tv_doctor_title;
    private TextView tv_from;
    private LinearLayout ll_agree;

    public ContApplySucceedMessageHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);
        iv_head = itemView.findViewById(R.id.iv_head);
        tv_doctor_title = itemView.findViewById(R.id.tv_doctor_title);
        tv_from = itemView.findViewById(R.id.tv_from);
        ll_agree = itemView.findViewById(R.id.ll_agree);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.cont_apply_succeed_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof QuestionnaireMessageBean) {
            customMaManageMessage = ((QuestionnaireMessageBean) msg).getCustomMaManageMessage();
        }
        // The JSON round trip copies the SDK message's fields onto ReceiverUserIdDBean by matching
        // names. It runs on every bind, before the payload is checked.
        Gson gson = new Gson();
        ReceiverUserIdDBean dMsg = gson.fromJson(gson.toJson(msg.getV2TIMMessage()), ReceiverUserIdDBean.class);
        if (customMaManageMessage != null) {
            tv_title.setText(customMaManageMessage.title);
            // Eighteen spaces follow the description. A null desc shows as "null" plus those
            // spaces.
            tv_content.setText(customMaManageMessage.desc+"                  ");
            // CenterCrop runs first and RoundedCorners(20) second, so the 20-pixel radius rounds
            // the already cropped bitmap.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop()
                            , new RoundedCorners(20));
            // The flag is compared by its string form. Only a value that prints as "1.0", such as
            // a Double 1.0, picks the team branch. An Integer 1 prints "1" and falls through to
            // the specialist branch.
            if (customMaManageMessage.isTeamOrder.toString().equals("1.0")) {
                tv_doctor_title.setText(customMaManageMessage.teamName);
                // Shows the team member count instead of a hospital and department, and loads the
                // team cover image rather than a head picture.
                tv_from.setText("团队成员数:"+customMaManageMessage.teamMemberCount);
                Glide.with(iv_head.getContext()).load(customMaManageMessage.cover).apply(options).into(iv_head);
            } else {
                tv_doctor_title.setText(customMaManageMessage.specialistName + " " + customMaManageMessage.titleName);
                tv_from.setText(customMaManageMessage.hospitalName + " " + customMaManageMessage.departmentName);
                Glide.with(iv_head.getContext()).load(customMaManageMessage.headPic).apply(options).into(iv_head);
            }
            // Captured as a primitive for the lambda. At click time it becomes a decimal string,
            // so 1024 turns into "1024".
            final long contId = customMaManageMessage.contId;
            ll_agree.setOnClickListener(v -> {
                EventStartApplet e = new EventStartApplet("HIM");
                e.setAvatar(properties.getAvatar());
                e.setContId(contId+"");
                e.setFromCard(true);
                // dMsg is the object parsed at bind time, so the receiver id reflects the message
                // bound when the listener was set.
                e.setReceiverUserID(dMsg.getMessage().getReceiverUserID());
                e.setPath("im/orderDetails/orderDetails");
                EventBus.getDefault().post(e);
            });
        }
        // Applied whether or not a payload was found.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
