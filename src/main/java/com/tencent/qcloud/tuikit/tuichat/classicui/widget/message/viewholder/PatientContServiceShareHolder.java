/*
 * Binds a patient's renewal-prompt share card. It takes the custom payload from a
 * PatientContServiceShareBean, fills the title, description, doctor line and rounded avatar, and
 * makes the agree area post an EventStartApplet on the EventBus. getVariableLayout supplies the
 * card layout whose views the constructor looks up, and layoutVariableViews runs on each bind to
 * refill those same views.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.PatientContServiceShareBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

/**
 * @description :患者分享续费提示卡片
 */
public class PatientContServiceShareHolder extends MessageContentHolder {
    private ImageView iv_heads;
    private TextView tv_titles,tv_contents,tv_name,tv_desc;
    private LinearLayout ll_agrees;
    /**
     * Payload of the message currently bound to this holder; layoutVariableViews overwrites it on
     * every call.
     */
    CustomMaManageMessage customMaManageMessage = null;

    public PatientContServiceShareHolder(View itemView) {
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
        return R.layout.patient_cont_service_share;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Cleared first so that a message that is not a PatientContServiceShareBean leaves the
        // field null instead of inheriting the previous bind's payload.
        customMaManageMessage = null;
        System.out.println(msg);
        if (msg instanceof PatientContServiceShareBean){
            customMaManageMessage = ((PatientContServiceShareBean) msg).getCustomMaManageMessage();
        }
        Gson gson2 = new Gson();
        ReceiverUserIdDBean receiverUserIdDBean = gson2.fromJson(gson2.toJson(msg), ReceiverUserIdDBean.class);

        // When the payload is missing, the views keep whatever the previous bound message left in
        // them and the click listener is removed.
        if (customMaManageMessage != null){
            tv_titles.setText(customMaManageMessage.title);
            tv_contents.setText(customMaManageMessage.desc);
            System.out.println("吓死"+customMaManageMessage.doctorTitle+"---"+customMaManageMessage.doctorUserName
                    +"---"+customMaManageMessage.doctorHospitalName
                    +"---"+customMaManageMessage.doctorDeptName
                    +"----"+customMaManageMessage.doctorAvatar);
                    
            // CenterCrop runs before RoundedCorners(20). The image is first scaled and cropped to
            // fill the view, and the 20-pixel corner radius is then cut into that cropped bitmap.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(20));
            // Java string concatenation turns a null field into the text "null", so a doctor name
            // A with no title shows as "A  null". The two spaces separate name and title.
            tv_name.setText(customMaManageMessage.doctorUserName+"  "+customMaManageMessage.doctorTitle);
            tv_desc.setText(customMaManageMessage.doctorHospitalName+" "+customMaManageMessage.doctorDeptName);
            Glide.with(iv_heads.getContext())
                    .load(customMaManageMessage.doctorAvatar)
                    .apply(options)
                    .into(iv_heads);

            // The lambda captures the payload at bind time, so a later bind does not change what
            // it reads.
            final CustomMaManageMessage boundMessage = customMaManageMessage;
            ll_agrees.setOnClickListener(v -> {
                // Tagged with the fixed name "HIMPaint". The path is the payload's specId, and the
                // avatar is read from the inherited properties when the card is clicked, not when
                // it is bound.
                EventStartApplet eventStartApplet = new EventStartApplet("HIMPaint");
                eventStartApplet.setAvatar(properties.getAvatar());
                eventStartApplet.setFromCard(true);
                eventStartApplet.setPath(boundMessage.specId);
                EventBus.getDefault().post(eventStartApplet);
            });
        } else {
            ll_agrees.setOnClickListener(null);
        }

        // Applied on every bind, whether or not a payload was found.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
