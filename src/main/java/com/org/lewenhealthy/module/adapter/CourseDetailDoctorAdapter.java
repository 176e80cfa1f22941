/*
 * Binds V2DoctorInfo items into adapter_follow_doctor rows with a name, a rounded avatar, a follow
 * icon and a detail line whose content depends on the user type. The payload overload ignores what
 * the payloads contain and rebinds the whole row.
 */
package com.org.lewenhealthy.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class CourseDetailDoctorAdapter extends BaseQuickAdapter<V2DoctorInfo, BaseViewHolder> implements LoadMoreModule {

    public CourseDetailDoctorAdapter(List<V2DoctorInfo> data) {
        super(R.layout.adapter_follow_doctor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2DoctorInfo item, List<?> payloads) {
        super.convert(helper, item, payloads);
        convert(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2DoctorInfo item) {
        //0普通用户;1管理员; 2医生; 3教授微专栏; 4运营者机构;5企业机构;6媒体微专栏;7药企微专栏
        TextView infoView1 = helper.getView(R.id.tv_content);
        // Types 0 and 1, and any value not listed, leave tv_content's visibility and text as they
        // were. Every listed case sets visibility explicitly.
        switch (item.getUserType()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                infoView1.setVisibility(View.VISIBLE);
                // Fills the doctor_info format string with hospital, department and title, and
                // turns each null into an empty string so no "null" text appears. The string
                // resource is looked up through App.mContext.
                infoView1.setText(App.mContext.getString(R.string.doctor_info,
                        item.getCustomHospitalName() != null ? item.getCustomHospitalName() : "",
                        item.getDepartmentName() != null ? item.getDepartmentName() : "",
                        item.getTitle() != null ? item.getTitle() : ""));
                break;
            case 3:
            case 6:
                infoView1.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                infoView1.setVisibility(View.VISIBLE);
                infoView1.setText(item.getOrgInstruction());
                break;
            case 7:
                infoView1.setVisibility(View.VISIBLE);
                infoView1.setText(item.getMajor());
                break;
        }
        helper.setText(R.id.tv_name, item.getRealName());
        // The avatar uses icon_default_head both as the placeholder and on failure, and passes 4
        // as the corner value.
        AppImageLoader.RoundImage(item.getAvatar(), R.mipmap.icon_default_head,
                R.mipmap.icon_default_head, helper.getView(R.id.iv_icon), 4);
        setNotifyView(helper, item);
    }

    /**
     * Only swaps the follow image according to isFollow. No click handling is attached here.
     */
    private void setNotifyView(BaseViewHolder helper, V2DoctorInfo doctorInfo) {
        ImageView imageView = helper.getView(R.id.iv_follow);
        if (doctorInfo.isFollow()) {
            imageView.setImageResource(R.mipmap.icon_follow_select);
        } else {
            imageView.setImageResource(R.mipmap.btn_follow_home);
        }
    }
}
