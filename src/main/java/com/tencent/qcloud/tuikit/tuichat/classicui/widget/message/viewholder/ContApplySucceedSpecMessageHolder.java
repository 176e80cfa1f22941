/*
 * Renders a specialist variant of the success card from a QuestionnaireMessageSpecBean. It shows
 * title, padded description, specialist name and title, hospital and department, and a rounded
 * head picture. There is no team branch. As in the plain variant, the raw V2TIMMessage goes
 * through a Gson round trip into ReceiverUserIdDBean to obtain a receiver user id. Tapping the
 * agree area posts an EventStartApplet tagged "home_him". That event carries the spec id in the
 * cont-id slot, the disease id and name, the avatar, the receiver id and the specialist page path.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuestionnaireMessageSpecBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

public class ContApplySucceedSpecMessageHolder extends MessageContentHolder {

    public static final String TAG = "ContApplySucceedSpecMessageHolder";

    private TextView tv_title;
    private TextView tv_content;
    private ImageView iv_head;
    private TextView tv_doctor_title;
    private TextView tv_from;
    private LinearLayout ll_agree;

    public ContApplySucceedSpecMessageHolder(View itemView) {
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
        return R.layout.cont_apply_succeed_spec_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        // Only this bean type yields a payload. For anything else, the card texts and listener are
        // not set by this bind.
        if (msg instanceof QuestionnaireMessageSpecBean) {
            customMaManageMessage = ((QuestionnaireMessageSpecBean) msg).getCustomMaManageMessage();
        }
        Gson gson = new Gson();
        // The message is serialised and re-parsed so the receiver id can be read by field name.
        // This happens even when the payload is null.
        ReceiverUserIdDBean dMsg = gson.fromJson(gson.toJson(msg.getV2TIMMessage()), ReceiverUserIdDBean.class);
        if (customMaManageMessage != null) {
            tv_title.setText(customMaManageMessage.title);
            // Eighteen trailing spaces are appended. A null desc renders as "null" followed by
            // them.
            tv_content.setText(customMaManageMessage.desc+"                  ");
            // Center-crop first, then a 20-pixel corner radius on the cropped result.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop()
                            , new RoundedCorners(20));
            tv_doctor_title.setText(customMaManageMessage.specialistName + " " + customMaManageMessage.titleName);
            tv_from.setText(customMaManageMessage.hospitalName + " " + customMaManageMessage.departmentName);
            Glide.with(iv_head.getContext()).load(customMaManageMessage.headPic).apply(options).into(iv_head);
            // These three values are copied into finals so the listener keeps this bind's values.
            final String specId = customMaManageMessage.specId;
            final String diseaseId = customMaManageMessage.diseaseId;
            final String diseaseName = customMaManageMessage.diseaseName;
            ll_agree.setOnClickListener(v -> {
                EventStartApplet e = new EventStartApplet("home_him");
                e.setAvatar(properties.getAvatar());
                // setContId receives the spec id here, not a cont id.
                e.setContId(specId);
                e.setFromCard(true);
                e.setDiseaseId(diseaseId);

                e.setDiseaseName(diseaseName);
                // Uses the receiver id parsed at bind time.
                e.setReceiverUserID(dMsg.getMessage().getReceiverUserID());
                e.setPath("/pages/specialist/index");
                EventBus.getDefault().post(e);
            });
        }
        // Applied on every bind.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
