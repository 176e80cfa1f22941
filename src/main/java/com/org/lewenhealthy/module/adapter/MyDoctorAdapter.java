/*
 * Binds each doctor to a row with a rounded avatar, visit time, name, an optional title and a
 * hospital line. Format strings are resolved through the app-wide App.mContext. The title view is
 * hidden when there is no title, and a fallback text replaces the hospital line when neither
 * hospital nor department is known.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.model.V2MyDoctorInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class MyDoctorAdapter extends BaseQuickAdapter<V2MyDoctorInfo, BaseViewHolder> {

    public MyDoctorAdapter(List<V2MyDoctorInfo> data) {
        super(R.layout.adapter_my_doctor,data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2MyDoctorInfo myDoctorBean) {
        // The default head image is passed for both fallback arguments, so a missing or failed
        // avatar shows the same picture.
        AppImageLoader.RoundImage(myDoctorBean.getDoctorAvatar(),R.mipmap.icon_default_head,R.mipmap.icon_default_head,(ImageView) baseViewHolder.getView(R.id.iv_icon),4);

        baseViewHolder.setText(R.id.tv_see_doctor_time, App.mContext.getString(R.string.time_see_doctor, myDoctorBean.getVisitTime()));
        TextView tvTitle = (TextView) baseViewHolder.getView(R.id.tv_title);
        baseViewHolder.setText(R.id.tv_name, myDoctorBean.getRealName());
        // An empty or null title hides the view with GONE, so the row closes up instead of showing
        // a blank formatted title.
        if (!TextUtils.isEmpty(myDoctorBean.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(App.mContext.getString(R.string.title, myDoctorBean.getTitle()));
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // Only when both fields are empty does the no_attestation text appear; otherwise a missing
        // part becomes "" rather than null in the hospital format, e.g. a set hospital with a null
        // department formats as that hospital and an empty department.
        if (TextUtils.isEmpty(myDoctorBean.getHospitalName()) && TextUtils.isEmpty(myDoctorBean.getDepartment())) {
            baseViewHolder.setText(R.id.tv_hospital, App.mContext.getString(R.string.no_attestation));
        } else {
            baseViewHolder.setText(R.id.tv_hospital, App.mContext.getString(R.string.hospital,
                    TextUtils.isEmpty(myDoctorBean.getHospitalName()) ? "" : myDoctorBean.getHospitalName(),
                    TextUtils.isEmpty(myDoctorBean.getDepartment()) ? "" : myDoctorBean.getDepartment()));

        }
    }
}
