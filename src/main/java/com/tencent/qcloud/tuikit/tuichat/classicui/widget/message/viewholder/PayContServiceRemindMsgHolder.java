/*
 * Binds a payment-reminder renewal card for several people. It fills the card from the
 * CustomMaManageMessage carried by a PayContServiceRemindMsg and makes the agree area post an
 * EventStartApplet through the EventBus. The constructor caches the views of the layout returned
 * by getVariableLayout, and layoutVariableViews refills them and swaps the click listener on each
 * bind.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.PayContServiceRemindMsg;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

/**
 * @description :支付提示多人续费卡片
 */
public class PayContServiceRemindMsgHolder extends MessageContentHolder {
    private ImageView iv_heads;
    private TextView tv_titles,tv_contents,tv_name,tv_desc;
    private LinearLayout ll_agrees;
    /**
     * Payload of the message currently bound. The click listener reads it, so it must stay in step
     * with the last bind.
     */
    CustomMaManageMessage customMaManageMessage = null;

    public PayContServiceRemindMsgHolder(View itemView) {
        super(itemView);
        tv_titles = itemView.findViewById(R.id.tv_title);
        tv_contents = itemView.findViewById(R.id.tv_content);
        iv_heads = itemView.findViewById(R.id.iv_head);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_desc = itemView.findViewById(R.id.tv_desc);
        ll_agrees = itemView.findViewById(R.id.ll_agree);
    }

    @Override
    public int getVariableLayout() {
        //自定义布局
        return R.layout.pay_contservice_remind;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Reset before the type check, so a message of another type ends with a null payload and
        // takes the else branch below.
        customMaManageMessage = null;
        System.out.println(msg);
        if (msg instanceof PayContServiceRemindMsg){
            customMaManageMessage = ((PayContServiceRemindMsg) msg).getCustomMaManageMessage();
        }
        Gson gson2 = new Gson();
        ReceiverUserIdDBean receiverUserIdDBean = gson2.fromJson(gson2.toJson(msg), ReceiverUserIdDBean.class);


        // With no payload, the text and image from the previous bind stay visible.
        if (customMaManageMessage != null){
            tv_titles.setText(customMaManageMessage.title);
            tv_contents.setText(customMaManageMessage.desc);
            System.out.println("吓死"+customMaManageMessage.doctorTitle+"---"+customMaManageMessage.doctorUserName
                    +"---"+customMaManageMessage.doctorHospitalName
                    +"---"+customMaManageMessage.doctorDeptName
                    +"----"+customMaManageMessage.doctorAvatar);

            // Glide crops to fill the view first and then rounds the corners of that result with a
            // 20-pixel radius.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(20));
            // A null name or title prints as the text "null" through string concatenation, for
            // example name A with no title becomes "A  null".
            tv_name.setText(customMaManageMessage.doctorUserName+"  "+customMaManageMessage.doctorTitle);
            tv_desc.setText(customMaManageMessage.doctorHospitalName+" "+customMaManageMessage.doctorDeptName);
            Glide.with(iv_heads.getContext())
                    .load(customMaManageMessage.doctorAvatar)
                    .apply(options)
                    .into(iv_heads);

            // The listener reads the holder's field when clicked rather than a local copy, so it
            // uses the payload of the message most recently bound here. The else branch removes
            // the listener whenever that payload is null.
            ll_agrees.setOnClickListener(v -> {
                // Uses the fixed name "HIMES" with the payload's specId as path and the avatar
                // from the inherited properties.
                EventStartApplet eventStartApplet = new EventStartApplet("HIMES");
                eventStartApplet.setAvatar(properties.getAvatar());
                eventStartApplet.setFromCard(true);
                eventStartApplet.setPath(customMaManageMessage.specId);
                EventBus.getDefault().post(eventStartApplet);
            });
        } else {
            // Without this, a card with no payload would keep the previous message's listener and
            // post its event.
            ll_agrees.setOnClickListener(null);
        }

        // Set on every bind, payload or not.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
