/*
 * Binds each course to a row of the adapter_my_coueses layout: a rounded cover image, the title, a
 * lesson count taken from the chapter list and, in edit mode, a check icon. Both convert overloads
 * end in the same full binding, so payload rebinds redraw the whole row. Edit mode and checked
 * state are read from each V2CourseInfo at bind time, so the row shows whatever those flags hold
 * when it is bound.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class MyCoursesAdapter extends BaseQuickAdapter<V2CourseInfo, BaseViewHolder> implements LoadMoreModule {

    public MyCoursesAdapter( List<V2CourseInfo> data) {
        super(R.layout.adapter_my_coueses,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, V2CourseInfo item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // The payload list is not inspected; every partial update rebinds the full row.
        convert(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2CourseInfo courseInfo) {
        // Cover falls back from vertical cover to cover to the default image, and only the first
        // comma-separated entry is loaded, e.g. "a.jpg,b.jpg" loads "a.jpg".
        if (!TextUtils.isEmpty(courseInfo.getVerticalCover())) {
            AppImageLoader.RoundImage(courseInfo.getVerticalCover().split(",")[0], (ImageView) baseViewHolder.getView(R.id.iv_icon), 4);
        } else {
            if (!TextUtils.isEmpty(courseInfo.getCover())) {
                AppImageLoader.RoundImage(courseInfo.getCover().split(",")[0], (ImageView) baseViewHolder.getView(R.id.iv_icon), 4);
            } else {
                AppImageLoader.RoundImage(R.mipmap.icon_default, (ImageView) baseViewHolder.getView(R.id.iv_icon), 4);
            }
        }
        if (courseInfo != null && courseInfo.getChapterList() != null) {
            // A list of 12 chapters shows the count 12 inside the fixed text; a null list shows 0.
            baseViewHolder.setText(R.id.tv_content, "共" + courseInfo.getChapterList().size() + "课时");
        } else {
            baseViewHolder.setText(R.id.tv_content, "共0课时");
        }

        baseViewHolder.setText(R.id.tv_name, courseInfo.getTitle());

        if (courseInfo.isEditMode()) {
            // setGone(id, false) shows the check icon, whose image follows the checked flag;
            // outside edit mode the icon is removed from layout entirely.
            baseViewHolder.setGone(R.id.iv_checked, false);

            if (courseInfo.isChecked()) {
                baseViewHolder.setImageResource(R.id.iv_checked, R.mipmap.icon_live_center_checked);
            } else {
                baseViewHolder.setImageResource(R.id.iv_checked, R.mipmap.icon_live_center_uncheck);
            }
        } else {
            baseViewHolder.setGone(R.id.iv_checked, true);
        }
    }
}
