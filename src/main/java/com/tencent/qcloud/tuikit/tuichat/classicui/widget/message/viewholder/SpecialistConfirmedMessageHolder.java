/*
 * Renders a specialist-confirmed card from a SpecialistConfirmedMessageBean. The card shows a
 * title, description, specialist name and title, hospital and department, and a rounded,
 * center-cropped avatar loaded with Glide. ll_agree_b, the view v and both user icons beside the
 * bubble are hidden, so ll_agree is the only action. Tapping it posts an EventStartApplet on the
 * default EventBus carrying the meeting-room path, the contId and an avatar, leaving the launch to
 * a subscriber.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.SpecialistConfirmedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

public class SpecialistConfirmedMessageHolder extends MessageContentHolder {
    public static final String TAG = SpecialistConfirmedMessageHolder.class.getSimpleName();
    private TextView tv_title, tv_content, tv_doctor_title, tv_from;
    private ImageView iv_head;
    private LinearLayout ll_agree, ll_agree_b;
    private View v;

    public SpecialistConfirmedMessageHolder(View itemView) {
        super(itemView);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_content = itemView.findViewById(R.id.tv_content);
        this.iv_head = itemView.findViewById(R.id.iv_head);
        this.tv_doctor_title = itemView.findViewById(R.id.tv_doctor_title);
        this.tv_from = itemView.findViewById(R.id.tv_from);
        this.ll_agree = itemView.findViewById(R.id.ll_agree);
        this.ll_agree_b = itemView.findViewById(R.id.ll_agree_b);
        this.v = itemView.findViewById(R.id.v);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.patient_confirmed_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // These are hidden on every bind before parsing, so they stay hidden even for messages
        // that yield no bean.
        ll_agree_b.setVisibility(View.GONE);
        v.setVisibility(View.GONE);
        CustomMaManageMessage bean = null;
        if (msg instanceof SpecialistConfirmedMessageBean) {
            bean = ((SpecialistConfirmedMessageBean) msg).getCustomMaManageMessage();
        }
        if (bean != null) {
            tv_title.setText(bean.title);
            tv_content.setText(bean.desc);
            // 原图居中裁剪 图片边角指定的圆角大小
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(),
                            new RoundedCorners(20));
            // Fields are joined with a single space as they are, so name N and title T show "N T";
            // the hospital and department line is built the same way.
            tv_doctor_title.setText(bean.specialistName + " " + bean.titleName);
            tv_from.setText(bean.hospitalName + " " + bean.departmentName);
            // 使用Glide框架加载图片
            Glide.with(iv_head.getContext())
                    .load(bean.headPic)
                    .apply(options)
                    .into(iv_head);
            // contId is read once at bind time, so the listener keeps this message's value. The
            // lambda parameter v below shadows the field v.
            long contId = bean.contId;
            ll_agree.setOnClickListener(v -> {
                EventStartApplet etArg = new EventStartApplet("HIM");
                // The avatar comes from the inherited properties object when the card is tapped,
                // not from the bean's headPic.
                etArg.setAvatar(properties.getAvatar());
                // String concatenation turns the numeric id into text, e.g. 42 becomes "42".
                etArg.setContId(contId + "");
                etArg.setFromCard(true);
                etArg.setPath("im/meetingRoom/meetingRoom");
                EventBus.getDefault().post(etArg);
            });
        }
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
        // Both user icons are hidden after the background is set, on every bind, whatever the
        // message type.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
    }
}
