/*
 * Lists recommended accounts to follow, each with an avatar, a display name, a formatted
 * workplace, department and title line, and a checkbox whose state is kept on the bean. A full
 * bind fills every field and then the checkbox. Any non-empty payload rebinds only the checkbox,
 * so changing a selection does not reload the avatar or the text.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.model.FollowRecommendBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class WelcomeAdapter extends BaseQuickAdapter<FollowRecommendBean, BaseViewHolder> {
    public WelcomeAdapter(List<FollowRecommendBean> data) {
        super(R.layout.adapter_welcome, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowRecommendBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // The payload's content is never inspected; any non-empty list leads to the checkbox-only
        // path.
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            setCheck(holder, item);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowRecommendBean followRecommendBean) {
        AppImageLoader.CircleImage(followRecommendBean.getHeadImgUrl(), (ImageView) baseViewHolder.getView(R.id.iv_icon));
        // Nickname is preferred; when it is null or empty the username is shown instead.
        baseViewHolder.setText(R.id.tv_user_name, !TextUtils.isEmpty(followRecommendBean.getNickname()) ? followRecommendBean.getNickname() : followRecommendBean.getUsername())
                .setText(R.id.tv_title, App.mContext.getString(R.string.welcome_3, followRecommendBean.getWorkplace(), followRecommendBean.getDepartment(), followRecommendBean.getTitle()));

        setCheck(baseViewHolder, followRecommendBean);

    }

    private void setCheck(BaseViewHolder baseViewHolder, FollowRecommendBean followRecommendBean) {
        CheckBox checkBox = baseViewHolder.getView(R.id.checkbox);
        Log.i("check_box_", baseViewHolder.getLayoutPosition() + "  checked == " + followRecommendBean.isChecked());
        // The view's state is taken from the bean on each bind, so the bean list holds the
        // selection while holders are recycled.
        checkBox.setChecked(followRecommendBean.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the box changes, not captured at bind time, and the
                // new state is written to that entry of getData().
                getData().get(baseViewHolder.getLayoutPosition()).setChecked(isChecked);
            }
        });
    }
}
