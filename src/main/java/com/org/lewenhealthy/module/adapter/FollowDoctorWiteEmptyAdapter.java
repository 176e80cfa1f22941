/*
 * Binds wrapper items, each carrying a doctor record, into rows of the same adapter_follow_doctor
 * layout used for plain doctor records, with load-more support. After the doctor is read from the
 * wrapper, a switch on user type fills the content line. Type 2 always shows the doctor_info text
 * with no audit check, 3 and 6 hide it, 4 and 5 show the org instruction, and 7 shows the major.
 * Type 8 joins hospital, department and title with spaces. Payload binds rebuild the whole row.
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
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

/**
 * Description：关注医生
 */
public class FollowDoctorWiteEmptyAdapter extends BaseQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    public FollowDoctorWiteEmptyAdapter( @Nullable List<V2CommonBean.DataDTO> data) {
        super(R.layout.adapter_follow_doctor, data);
    }

    /**
     * Payloads are not inspected here, so a follow-state refresh also redoes the text and the
     * image loading.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2CommonBean.DataDTO item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder,item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2CommonBean.DataDTO dataDTO) {

        // Every field bound below comes from this nested doctor record; the wrapper supplies
        // nothing else to the row.
        V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();

        TextView textView =  baseViewHolder.getView(R.id.tv_content);

        //用户类型:1 患者、2认证专家、3待认证专家、4.科普号 、 5 官方站、6 待审核科普号'、7.运营 、8-家庭医生、')
        switch (doctorInfo.getUserType()){
            // Certified experts get the formatted hospital, department and title, with each null
            // field replaced by an empty string.
            case 2://认证专家
                textView.setVisibility(View.VISIBLE);
                textView.setText( App.mContext.getString(R.string.doctor_info,
                        doctorInfo.getCustomHospitalName()!=null?doctorInfo.getCustomHospitalName():"",
                        doctorInfo.getDepartmentName()!=null?doctorInfo.getDepartmentName():"",
                        doctorInfo.getTitle()!=null?doctorInfo.getTitle():""));
                break;
            // Types 3 and 6 hide the content line.
            case 3:
            case 6:
                textView.setVisibility(View.GONE);
                break;
            // Types 4 and 5 show the org instruction, and type 7 shows the major, without any
            // empty check.
            case 4:
            case 5:
                textView.setVisibility(View.VISIBLE);
                textView.setText(doctorInfo.getOrgInstruction());
                break;
            case 7:
                textView.setVisibility(View.VISIBLE);
                textView.setText(doctorInfo.getMajor());
                break;
            case 8:

                // Type 8 sets the hospital name as the whole text, then appends department and
                // title, each after a space. For example, hospital H and title T with no
                // department give "H T".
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
                break;
            // Types not listed, such as 1, leave the content line's text and visibility unchanged.
            default:
                break;
        }

        baseViewHolder.setText(R.id.tv_name, doctorInfo.getRealName());

        // The avatar is rounded through RoundImage with a final argument of 4, and the follow icon
        // is refreshed on every bind.
        AppImageLoader.RoundImage(doctorInfo.getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head,(ImageView) baseViewHolder.getView(R.id.iv_icon), 4);
        setNotifyView(baseViewHolder,doctorInfo);

    }

    /**
     * Shows the selected follow icon when isFollow is true and the home follow button otherwise.
     */
    private void setNotifyView( BaseViewHolder baseViewHolder, V2DoctorInfo doctorInfo) {
        ImageView ivFollow =  baseViewHolder.getView(R.id.iv_follow);
        ivFollow.setImageResource(doctorInfo.isFollow()? R.mipmap.icon_follow_select: R.mipmap.btn_follow_home);
    }


}
