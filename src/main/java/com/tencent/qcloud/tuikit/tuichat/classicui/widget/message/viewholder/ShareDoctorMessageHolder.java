/*
 * Shows a recommendation card for a user taken from a ShareDoctorMessageSpecBean. userType 2
 * selects the doctor title text and the doctorTitle and departmentName fields. Any other value
 * selects the case-manager title text and the level field. Tapping the agree area opens a
 * one-to-one chat with the recommended user through TUICore. It then sends a POST to
 * GlobalConstants.CLICK_DOCTOR_CARD with that user id appended, and does nothing with the
 * response. Exceptions thrown inside the click handler are caught there.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ShareDoctorMessageSpecBean;

public class ShareDoctorMessageHolder extends MessageContentHolder {

    public final static String TAG = ShareDoctorMessageHolder.class.getSimpleName();

    private LinearLayout ll_agree;
    private TextView tv_title, tv_content, tv_name, tv_desc;
    private ImageView iv_head;

    public ShareDoctorMessageHolder(View itemView) {
        super(itemView);
        this.ll_agree = itemView.findViewById(R.id.ll_agree);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_content = itemView.findViewById(R.id.tv_content);
        this.tv_name = itemView.findViewById(R.id.tv_name);
        this.iv_head = itemView.findViewById(R.id.iv_head);
        this.tv_desc = itemView.findViewById(R.id.tv_desc);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.cont_share_doctor_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        System.out.println(new String(msg.getV2TIMMessage().getCustomElem().getData()));
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof ShareDoctorMessageSpecBean) {
            customMaManageMessage = ((ShareDoctorMessageSpecBean) msg).getCustomMaManageMessage();
        }
        System.out.println();
        if (customMaManageMessage != null) {
            // userType 2 gives 医生推荐; every other value falls to the case-manager heading.
            tv_title.setText(customMaManageMessage.userType == 2 ? "医生推荐" : "个案管理师推荐");
            tv_content.setText(customMaManageMessage.patientAppDesc);
            // 原图居中裁剪 图片边角指定的圆角大小
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(),
                            new RoundedCorners(20));
            // 使用Glide框架加载图片
            Glide.with(itemView.getContext())
                    .load(customMaManageMessage.avatar)
                    .apply(options)
                    .into(iv_head);
            // Doctors show the name plus doctorTitle, and other users show the name plus level,
            // with a null level replaced by an empty string. For example, userType 2, realName A
            // and doctorTitle B give "A  B".
            tv_name.setText(customMaManageMessage.realName + "  " + (customMaManageMessage.userType == 2 ? customMaManageMessage.doctorTitle : customMaManageMessage.level == null ? "" : customMaManageMessage.level));
            // The hospital name is always shown. The department is appended after two spaces only
            // when userType is 2, giving "H  D" for a doctor and just "H" otherwise.
            tv_desc.setText(customMaManageMessage.customHospitalName + (customMaManageMessage.userType == 2 ? "  " + customMaManageMessage.departmentName : ""));

            // An effectively final copy is needed for the click lambda to capture it.
            CustomMaManageMessage finalCustomMaManageMessage = customMaManageMessage;
            ll_agree.setOnClickListener(v -> {
                try {
                    Bundle bundle = new Bundle();
                    // The same user id is sent as both "chatId" and "to", along with chatType 1
                    // and the user's userType.
                    bundle.putString("chatId", finalCustomMaManageMessage.userId);
                    bundle.putInt("chatType", 1);
                    bundle.putInt("userType", finalCustomMaManageMessage.userType);
                    System.out.println();
                    bundle.putString("to", finalCustomMaManageMessage.userId);
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                    // The chat activity is started before this request, so it opens regardless of
                    // how the request ends; onSuccess is empty.
                    OkGoUtils.post_3(null, GlobalConstants.CLICK_DOCTOR_CARD + finalCustomMaManageMessage.userId
                            , "", new GsonCallback<Results<Object>>() {
                                @Override
                                public void onSuccess(Response<Results<Object>> response) {

                                }
                            });
                } catch (Exception e) {

                }
            });
        }
        // Applied on every bind, even when the message is not a ShareDoctorMessageSpecBean.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }
}
