/*
 * Binds V2DoctorInfo search rows to one of four layouts picked by each item's view type, with
 * types 0 and 3 sharing the news layout. Title rows (types 0, 2 and 3) colour the searched text
 * inside the title. User rows (type 1) show the avatar, name and a description line. setEdit_text
 * must be called before rows are bound, because convert reads the search text for every title row.
 */
package com.org.lewenhealthy.module.home.search;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.util.List;

public class SearchAdapter extends BaseMultiItemQuickAdapter<V2DoctorInfo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Current search text, matched against titles without regard to case.
     */
    private String edit_text;
    public void setEdit_text(String edit_text){
        this.edit_text=edit_text;
    }
    public SearchAdapter(List<V2DoctorInfo> data) {
        super(data);
        addItemType(0, R.layout.adapter_search_news);
        addItemType(1, R.layout.adapter_search_user);
        addItemType(2, R.layout.adapter_search_topic);
        addItemType(3, R.layout.adapter_search_news);//直播

    }

    @Override
    protected void convert(BaseViewHolder helper, V2DoctorInfo item) {
        switch (helper.getItemViewType()) {
            case 0://新闻
            case 3://直播
            case 2://话题
                // highlight the searched text inside the title
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(item.getTitle());
                // Both strings are upper-cased so case is ignored, and only the first match is
                // found; for title "Heart Doctor" and text "doc", "HEART DOCTOR".indexOf("DOC")
                // gives 6, so characters 6 to 9 ("Doc") are coloured.
                int start = item.getTitle().toUpperCase().indexOf(edit_text.toUpperCase());
                if (start >= 0) {
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#30BE9E"));
                    builder.setSpan(redSpan, start, (start + edit_text.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.tv_item_title, builder);
                } else {
                    helper.setText(R.id.tv_item_title, item.getTitle());
                }
                break;
            case 1://用户
                AppImageLoader.RoundImage(item.getAvatar(), helper.getView(R.id.iv_icon), 4);
                helper.setText(R.id.tv_name,item.getRealName());
                // User type 7 shows only the major; every other user type gets the doctor_info
                // string built from hospital, department and title.
                if (item.getUserType()==7) {
                    helper.setText(R.id.tv_content, item.getMajor());
                }else{
                    helper.setText(R.id.tv_content, getContext().getString(R.string.doctor_info, item.getCustomHospitalName(), item.getDepartmentName(), item.getTitle()));
                }
                break;
        }
    }

}
