/*
 * Binds course entries into adapter_course rows: a cover image, a price label, a lesson count, a
 * title and a subtitle, all read from the item's postInfo. The payload overload ignores what the
 * payloads contain and rebinds the whole row.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.math.RoundingMode;
import java.util.List;

/**
 * 描述 ：课程列表adapter
 */

public class CourseAdapter extends BaseQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public CourseAdapter(Context context, List<V2CommonBean.DataDTO> dataBeanList) {
        super(R.layout.adapter_course, dataBeanList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, V2CommonBean.DataDTO dataBean, List<?> payloads) {
        // Calls the full bind, so a partial-update notification still refreshes every field.
        super.convert(helper, dataBean, payloads);
        convert(helper, dataBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2CommonBean.DataDTO dataBean) {
        // The cover is taken from verticalCover first, then from cover, and finally falls back to
        // the bundled icon_default. Only the first comma-separated entry is used, so "a.jpg,b.jpg"
        // loads a.jpg.
        if (!TextUtils.isEmpty(dataBean.getPostInfo().getVerticalCover())) {
            AppImageLoader.LoadImage(dataBean.getPostInfo().getVerticalCover().split(",")[0], helper.getView(R.id.iv_icon_course));
        } else {
            if (!TextUtils.isEmpty(dataBean.getPostInfo().getCover())) {
                AppImageLoader.LoadImage(dataBean.getPostInfo().getCover().split(",")[0], helper.getView(R.id.iv_icon_course));
            } else {
                AppImageLoader.LoadImage(R.mipmap.icon_default, helper.getView(R.id.iv_icon_course));
            }
        }

        try {
            // The view is made visible first, so a recycled row whose price was hidden earlier
            // shows it again.
            helper.setVisible(R.id.rl_price, true);
            // A positive price is shown as "¥ " plus the value cut to two decimals with
            // RoundingMode.DOWN, so 19.999 displays as "¥ 19.99". Zero or a negative price shows
            // the free label. Any exception, such as a null price, hides rl_price.
            if (dataBean.getPostInfo().getPrice().doubleValue() > 0) {
                helper.setText(R.id.tv_price, "¥ " + dataBean.getPostInfo().getPrice().setScale(2, RoundingMode.DOWN));
            } else {
                helper.setText(R.id.tv_price, "免费");
            }
        } catch (Exception e) {
            helper.setVisible(R.id.rl_price, false);
        }

        try {
            helper.setVisible(R.id.rl_period, true);
            // The lesson count is the size of the chapter list, and a missing list shows 0. An
            // exception hides rl_period after it was made visible above.
            if (dataBean != null && dataBean.getPostInfo() != null && dataBean.getPostInfo().getChapterList() != null) {
                helper.setText(R.id.tv_period, "共" + dataBean.getPostInfo().getChapterList().size() + "课时");
            } else {
                helper.setText(R.id.tv_period, "共0课时");
            }
        } catch (Exception e) {
            helper.setVisible(R.id.rl_period, false);
        }
        helper.setText(R.id.tv_title, dataBean.getPostInfo().getTitle());
        helper.setText(R.id.tv_sub_title, dataBean.getPostInfo().getSubTitle());
    }
}
