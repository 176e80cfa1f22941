/*
 * Binds doctor records into rows of the adapter_follow_doctor layout, with load-more support. A
 * switch on user type fills the content line. Certified experts (2) show the doctor_info text when
 * audit status is 2 and the no_attestation text otherwise. Types 3 and 6 hide the line, 4 and 5
 * show the org instruction, 7 shows the major, and 8 always shows the doctor_info text. Name, a
 * rounded avatar and the follow icon are then set. Binds that carry payloads refresh only the
 * follow icon.
 */
package com.org.lewenhealthy.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class FollowDoctorAdapter extends BaseQuickAdapter<V2DoctorInfo, BaseViewHolder> implements LoadMoreModule {

    public FollowDoctorAdapter( @Nullable List<V2DoctorInfo> data) {
        super(R.layout.adapter_follow_doctor, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2DoctorInfo item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // Any non-empty payload list takes the short path, which swaps only the follow icon and
        // leaves text and avatar as they were.
        if (payloads.isEmpty()) {
            convert(holder,item);
        } else {
            setNotifyView(holder,item);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2DoctorInfo doctorInfo) {

        TextView textView =  baseViewHolder.getView(R.id.tv_content);

        //用户类型:1 患者、2认证专家、3待认证专家、4.科普号 、 5 官方站、6 待审核科普号'、7.运营 、8-家庭医生、')
        switch (doctorInfo.getUserType()){
            case 2://认证专家

                textView.setVisibility(View.VISIBLE);
                // Audit status is a boxed number, so the null check must come first; comparing a
                // null to 2 would throw during unboxing. Status 2 gives the formatted hospital,
                // department and title, while null or any other status shows the no_attestation
                // text.
                if (doctorInfo.getAuditStatus()!=null && doctorInfo.getAuditStatus()==2){
                    textView.setText( App.mContext.getString(R.string.doctor_info,
                            doctorInfo.getCustomHospitalName()!=null?doctorInfo.getCustomHospitalName():"",
                            doctorInfo.getDepartmentName()!=null?doctorInfo.getDepartmentName():"",
                            doctorInfo.getTitle()!=null?doctorInfo.getTitle():""));
                }else{
                    textView.setText( App.mContext.getString(R.string.no_attestation));
                }
                break;
            // Types 3 and 6 hide the content line entirely.
            case 3:
            case 6:
                textView.setVisibility(View.GONE);
                break;
            // Types 4 and 5 show the org instruction as it is, and type 7 shows the major as it
            // is.
            case 4:
            case 5:
                textView.setVisibility(View.VISIBLE);
                textView.setText(doctorInfo.getOrgInstruction());
                break;
            case 7:
                textView.setVisibility(View.VISIBLE);
                textView.setText(doctorInfo.getMajor());
                break;
            // Case 8 sets visibility itself, since a recycled holder may have been left gone by a
            // previous row.
            case 8:
                textView.setVisibility(View.VISIBLE);
                textView.setText( App.mContext.getString(R.string.doctor_info,
                        doctorInfo.getCustomHospitalName()!=null?doctorInfo.getCustomHospitalName():"",
                        doctorInfo.getDepartmentName()!=null?doctorInfo.getDepartmentName():"",
                        doctorInfo.getTitle()!=null?doctorInfo.getTitle():""));
                break;
            // Other types, such as 1, change neither the text nor the visibility of the content
            // line.
            default:
                break;
        }

        // The name is the real name only, with no fallback to a nickname.
        baseViewHolder.setText(R.id.tv_name, doctorInfo.getRealName());

        // Here the avatar goes through RoundImage with a final argument of 4, not the circle
        // loader, and uses the default head icon for both fallback slots.
        AppImageLoader.RoundImage(doctorInfo.getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head,(ImageView) baseViewHolder.getView(R.id.iv_icon), 4);

        setNotifyView(baseViewHolder,doctorInfo);

    }

    /**
     * Picks the selected or unselected follow icon from isFollow. Both the full bind and the
     * payload bind call it.
     */
    private void setNotifyView( BaseViewHolder baseViewHolder, V2DoctorInfo doctorInfo) {
        ImageView ivFollow =  baseViewHolder.getView(R.id.iv_follow);
        ivFollow.setImageResource(doctorInfo.isFollow()? R.mipmap.icon_follow_select: R.mipmap.btn_follow_home);
    }


}
