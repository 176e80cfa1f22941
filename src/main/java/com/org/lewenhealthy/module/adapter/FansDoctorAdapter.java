/*
 * Binds doctor or account records into rows of the adapter_fans_doctor layout, with load-more
 * support. The content line under the name depends on user type. Operations accounts (7) show
 * their major, types 4 and 5 show the org instruction, and family doctors (8) build hospital,
 * department and title joined by spaces. Every other type formats those three fields through the
 * doctor_info string resource. A full bind sets text, a circular avatar and the follow icon; a
 * bind with payloads swaps only the follow icon.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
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

public class FansDoctorAdapter extends BaseQuickAdapter<V2DoctorInfo, BaseViewHolder> implements LoadMoreModule {

    public FansDoctorAdapter( @Nullable List<V2DoctorInfo> data) {
        super(R.layout.adapter_fans_doctor, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2DoctorInfo item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // An empty payload list means a full bind. Any payload at all, whatever its value, is
        // treated as a follow-state change and handled by setNotifyView alone.
        if (payloads.isEmpty()) {
            convert(holder,item);
        } else {
            setNotifyView(holder,item);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2DoctorInfo doctorInfo) {

        // One content view is reused by every user-type branch below, and each branch sets its
        // visibility as well as its text.
        TextView textView =  baseViewHolder.getView(R.id.tv_content);

        //用户类型:1 患者、2认证专家、3待认证专家、4.科普号 、 5 官方站、6 待审核科普号'、7.运营 、8-家庭医生、')
        if( doctorInfo.getUserType() ==7 ){
            // For an operations account (type 7), the major is shown, or the line is hidden when
            // the major is empty.
            if(TextUtils.isEmpty(doctorInfo.getMajor())){
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(doctorInfo.getMajor());
            }

        }else if( doctorInfo.getUserType() ==4 || doctorInfo.getUserType() ==5 ){
            // Types 4 and 5 use the org instruction the same way: hidden when empty, shown
            // otherwise.
            if(TextUtils.isEmpty(doctorInfo.getOrgInstruction())){
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(doctorInfo.getOrgInstruction());
            }

        }else if(doctorInfo.getUserType() ==8){

            // For a family doctor (type 8), the hospital name replaces the text, then department
            // and title are each appended after a space. For example, hospital H, department D and
            // title T give "H D T".
            if(TextUtils.isEmpty(doctorInfo.getCustomHospitalName())){
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(doctorInfo.getCustomHospitalName());
            }

            if(!TextUtils.isEmpty(doctorInfo.getDepartmentName())){
                textView.append(" "+doctorInfo.getDepartmentName());
            }

            if(!TextUtils.isEmpty(doctorInfo.getTitle())){
                textView.append(" "+doctorInfo.getTitle());
            }

        }else {
            // All other types hide the line only when all three fields are empty. Otherwise each
            // null field is passed as an empty string, so the format never prints "null".
            if(TextUtils.isEmpty(doctorInfo.getCustomHospitalName()) && TextUtils.isEmpty(doctorInfo.getDepartmentName()) && TextUtils.isEmpty(doctorInfo.getTitle())){
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
                textView.setText( App.mContext.getString(R.string.doctor_info,
                        doctorInfo.getCustomHospitalName()!=null?doctorInfo.getCustomHospitalName():"",
                        doctorInfo.getDepartmentName()!=null?doctorInfo.getDepartmentName():"",
                        doctorInfo.getTitle()!=null?doctorInfo.getTitle():""));
            }


        }

        baseViewHolder.setText(R.id.tv_name, doctorInfo.getRealName());

        // The avatar is loaded as a circle, with the default head icon passed for both fallback
        // slots.
        AppImageLoader.CircleImage(doctorInfo.getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head,(ImageView) baseViewHolder.getView(R.id.iv_icon));

        // The follow icon is set last through the same helper the payload path uses, so both paths
        // show the same icon for the same state.
        setNotifyView(baseViewHolder,doctorInfo);

    }

    /**
     * Shows the selected follow icon when isFollow is true and the home follow button otherwise;
     * it changes no other view.
     */
    private void setNotifyView( BaseViewHolder baseViewHolder, V2DoctorInfo doctorInfo) {
        ImageView ivFollow =  baseViewHolder.getView(R.id.iv_follow);
        ivFollow.setImageResource(doctorInfo.isFollow()? R.mipmap.icon_follow_select: R.mipmap.btn_follow_home);
    }


}
