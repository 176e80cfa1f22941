/*
 * Renders a doctor service-share card in the chat list, using the CustomMaManageMessage carried by
 * a DoctorContServiceShare message. The card shows a title, a description, the doctor's name with
 * title, the hospital with department, and a rounded avatar. The base MessageContentHolder
 * inflates the layout returned by getVariableLayout, and layoutVariableViews then fills it for
 * each bound message. The constructor looks up the child views once, so each bind only sets their
 * contents. Tapping the card posts an EventStartApplet on the default EventBus, where a subscriber
 * elsewhere picks it up.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.DoctorContServiceShare;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送的医生服务分享编辑消息
 */
public class DoctorContServiceShareHolder extends MessageContentHolder {
    private TextView tv_titles;
    private TextView tv_contents;
    private ImageView  iv_heads;
    private TextView tv_name;
    private TextView tv_desc;
    private LinearLayout ll_agrees;

    public DoctorContServiceShareHolder(View itemView) {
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
        return R.layout.doctor_cont_service_share;
    }

    /**
     * Card data of the message bound most recently. The click lambda reads this field when tapped
     * instead of capturing a copy, so it always sees whatever was set by the latest bind.
     */
    CustomMaManageMessage customMaManageMessage=null;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Resetting the field and removing the listener first means a recycled row gets no tap
        // action from the previous message when the new one is not a DoctorContServiceShare or
        // carries no card data.
        customMaManageMessage=null;
        ll_agrees.setOnClickListener(null);
        System.out.println(msg);
        if(msg instanceof DoctorContServiceShare){
            customMaManageMessage=((DoctorContServiceShare) msg).getCustomMaManageMessage();
        }
        ReceiverUserIdDBean bean= new Gson().fromJson(new Gson().toJson(msg),ReceiverUserIdDBean.class);

        // Texts, avatar and click listener are set only when the message carries card data, so
        // otherwise the texts and avatar keep whatever the recycled row last showed.
        if(customMaManageMessage !=null) {
            tv_titles.setText(customMaManageMessage.title);
            tv_contents.setText(customMaManageMessage.desc);
            System.out.println("吓死"+customMaManageMessage.doctorTitle+"---"+customMaManageMessage.doctorUserName+"---"+customMaManageMessage.doctorHospitalName+
                    "---"+customMaManageMessage.doctorDeptName+"----"+customMaManageMessage.doctorAvatar);
            // CenterCrop runs before RoundedCorners, so the image is first cropped to fill the
            // view and only then has its corners rounded with a 20-pixel radius.
            RequestOptions myOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(20));
            // Java string concatenation turns a null field into the text "null". For example, a
            // name "Li" with a null title shows as "Li  null".
            tv_name.setText(customMaManageMessage.doctorUserName+"  "+customMaManageMessage.doctorTitle);
            tv_desc.setText(customMaManageMessage.doctorHospitalName+" "+customMaManageMessage.doctorDeptName);
            Glide.with(iv_heads.getContext())
                    .load(customMaManageMessage.doctorAvatar)
                    .apply(myOptions)
                    .into(iv_heads);
            // The event carries the sender avatar from the inherited properties, the card's specId
            // as its path and the message's group id as its param. It is marked as coming from a
            // card, so the subscriber can tell it apart from other launches.
            ll_agrees.setOnClickListener(v -> {

                EventStartApplet eventStartApplet=new EventStartApplet("HIMDoctor");
                eventStartApplet.setAvatar(properties.getAvatar());
                eventStartApplet.setFromCard(true);
                eventStartApplet.setPath(customMaManageMessage.specId); //科室的id
                eventStartApplet.setParam( msg.getGroupId());
                EventBus.getDefault().post(eventStartApplet);
            });

        }

        // The bubble background is applied on every bind, including binds where no card data was
        // found.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
