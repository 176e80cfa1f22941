/*
 * Binds course records into rows of the adapter_course layout, in a list that supports load-more
 * paging. For each row it picks a cover image, formats the price, counts chapters as lesson
 * periods, and sets the title and subtitle. A bind that carries payloads goes through the same
 * full bind as a normal one.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.math.RoundingMode;
import java.util.List;

/**
 * @ Description: 猜你喜欢
 */
public class CourseLikeAdapter  extends BaseQuickAdapter<V2CourseInfo, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public CourseLikeAdapter(Context context, List<V2CourseInfo> data) {

        super(R.layout.adapter_course, data);
        this.context = context;

    }

    /**
     * Payload-driven rebinds redo the whole row instead of updating single views, so any payload a
     * caller passes acts like a full refresh.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2CourseInfo item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder,item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2CourseInfo dataDTO) {
        // The cover falls back from vertical cover to cover to the bundled default icon. Each URL
        // field may hold several comma-separated URLs, and only the first is loaded; for example
        // "a.jpg,b.jpg" loads "a.jpg".
        if(!TextUtils.isEmpty(dataDTO.getVerticalCover())){
            AppImageLoader.LoadImage(dataDTO.getVerticalCover().split(",")[0],baseViewHolder.getView(R.id.iv_icon_course));
        }else if(!TextUtils.isEmpty(dataDTO.getCover())){
            AppImageLoader.LoadImage(dataDTO.getCover().split(",")[0],baseViewHolder.getView(R.id.iv_icon_course));
        }else {
            AppImageLoader.LoadImage(R.mipmap.icon_default,baseViewHolder.getView(R.id.iv_icon_course));
        }
        // Prices above zero are cut to two decimals, not rounded: 19.999 shows as "¥ 19.99". A
        // zero or negative price shows the free label instead.
        if(dataDTO.getPrice().doubleValue()>0){
            baseViewHolder.setText(R.id.tv_price,"¥ "+dataDTO.getPrice().setScale(2, RoundingMode.DOWN));
        }else {
            baseViewHolder.setText(R.id.tv_price,"免费");
        }
        // The lesson count is the size of the chapter list, so three chapters give "共3课时". A
        // missing list shows zero.
        if(dataDTO!=null && dataDTO.getChapterList()!=null){
            baseViewHolder.setText(R.id.tv_period,"共"+dataDTO.getChapterList().size()+"课时");
        }else {
            baseViewHolder.setText(R.id.tv_period,"共0课时");
        }
        baseViewHolder.setText(R.id.tv_title,dataDTO.getTitle());
        baseViewHolder.setText(R.id.tv_sub_title,dataDTO.getSubTitle());
    }

}
