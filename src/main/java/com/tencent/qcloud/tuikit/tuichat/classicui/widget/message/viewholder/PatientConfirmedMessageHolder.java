/*
 * Binds a meeting-booking card from a PatientConfirmedMessageBean. It shows the title, the
 * description, the specialist's name with title, the hospital with department, and a rounded head
 * picture. The base holder inflates the layout from getVariableLayout and calls
 * layoutVariableViews per message. Tapping the main button posts an EventStartApplet on the
 * default EventBus, carrying the card's contId and a fixed path.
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
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PatientConfirmedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议预约自定义消息
 */
public class PatientConfirmedMessageHolder extends MessageContentHolder {

    public static final String TAG = "PatientConfirmedMessageHolder";

    private TextView tv_title;
    private TextView tv_content;
    private ImageView  iv_head;
    private TextView tv_doctor_title;
    private TextView tv_from;
    private LinearLayout ll_agree;
    private LinearLayout ll_agree_b;
    private View v;

    public PatientConfirmedMessageHolder(View itemView) {
        super(itemView);

        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);
        iv_head = itemView.findViewById(R.id.iv_head);
        tv_doctor_title = itemView.findViewById(R.id.tv_doctor_title);
        tv_from = itemView.findViewById(R.id.tv_from);
        ll_agree = itemView.findViewById(R.id.ll_agree);
        ll_agree_b = itemView.findViewById(R.id.ll_agree_b);
        v = itemView.findViewById(R.id.v);
    }

    @Override
    public int getVariableLayout() {

        return R.layout.patient_confirmed_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // ll_agree_b and v are hidden on every bind and never shown again in this class, so only
        // the ll_agree button is visible.
        ll_agree_b.setVisibility(View.GONE);
        v.setVisibility(View.GONE);
        CustomMaManageMessage customMaManageMessage = null;
        if(msg instanceof PatientConfirmedMessageBean){
            customMaManageMessage = ((PatientConfirmedMessageBean) msg).getCustomMaManageMessage();

        }
        if (customMaManageMessage !=null) {

            tv_title.setText(customMaManageMessage.title);
            tv_content.setText(customMaManageMessage.desc);
            // CenterCrop runs first so the picture fills the view, and RoundedCorners then rounds
            // it with a 20-pixel radius.
            RequestOptions myOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(20));
            // Concatenation turns null fields into the text "null". For example, a name "Wang"
            // with a null titleName shows "Wang null".
            tv_doctor_title.setText(customMaManageMessage.specialistName+" "+customMaManageMessage.titleName);
            tv_from.setText(customMaManageMessage.hospitalName+" "+customMaManageMessage.departmentName);
            Glide.with(iv_head.getContext())
                    .load(customMaManageMessage.headPic)
                    .apply(myOptions)
                    .into(iv_head);

            // Copying contId into a local lets the lambda capture this bind's value instead of
            // reading the message later.
            long contId = customMaManageMessage.contId;
            // The lambda parameter v is the tapped view and shadows the field v inside this block.
            ll_agree.setOnClickListener(v -> {

                EventStartApplet eventStartApplet=new EventStartApplet("HIM");
                eventStartApplet.setAvatar(properties.getAvatar());
                // Prepending "" converts the long to a decimal string. For example, 42 becomes
                // "42".
                eventStartApplet.setContId("" + contId);
                eventStartApplet.setFromCard(true);
                eventStartApplet.setPath("im/meetingInfo/meetingInfo");
                EventBus.getDefault().post(eventStartApplet);

            });
        }
        // The bubble background is set on every bind, whether or not card data was present.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);


    }


}
