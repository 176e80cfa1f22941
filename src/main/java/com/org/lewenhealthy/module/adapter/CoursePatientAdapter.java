/*
 * Binds wrapper items that each hold a post record into rows of the adapter_course_patient layout,
 * with load-more support. Each row shows a rounded cover and the post title. The whereCome string
 * given at construction decides the rest: "news_home" shows the price and lesson count, and
 * "other_info" hides the price and shows the release time period in the period slot. Any other
 * value leaves those two views untouched.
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
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.utils.image.AppImageLoader;

import java.math.RoundingMode;
import java.util.List;

/**
 * @ Description: 患者课程中心、资讯中心作者信息
 */
public class CoursePatientAdapter extends BaseQuickAdapter<V2CommonBean.DataDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Source tag compared in convert against the literal strings "news_home" and "other_info". It
     * is set once in the constructor and never reassigned.
     */
    private String whereCome;
    private Context context;

    public CoursePatientAdapter(Context context,String whereCome,List<V2CommonBean.DataDTO> data) {

        super(R.layout.adapter_course_patient, data);
        this.whereCome = whereCome;
        this.context = context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2CommonBean.DataDTO item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder,item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2CommonBean.DataDTO dataDTO) {
        // Only the first comma-separated URL of a cover field is loaded. When both the vertical
        // cover and the cover are empty, the default icon is used. All three branches pass the
        // same final argument of 4 to RoundImage.
        if(!TextUtils.isEmpty(dataDTO.getPostInfo().getVerticalCover())){
            AppImageLoader.RoundImage(dataDTO.getPostInfo().getVerticalCover().split(",")[0],baseViewHolder.getView(R.id.iv_icon_course), 4);
        }else if(!TextUtils.isEmpty(dataDTO.getPostInfo().getCover())){
            AppImageLoader.RoundImage(dataDTO.getPostInfo().getCover().split(",")[0],baseViewHolder.getView(R.id.iv_icon_course), 4);
        }else {
            AppImageLoader.RoundImage(R.mipmap.icon_default,baseViewHolder.getView(R.id.iv_icon_course), 4);
        }
        baseViewHolder.setText(R.id.tv_title,dataDTO.getPostInfo().getTitle());
        // Only the two known tags change the price and period views; other tags fall through with
        // both views as the layout or an earlier bind left them.
        if("news_home".equals(whereCome)){
            // The price is cut to two decimals, not rounded, so 9.999 shows as "¥ 9.99". A
            // non-positive price shows the free label.
            if(dataDTO.getPostInfo().getPrice().doubleValue()>0){
                baseViewHolder.setText(R.id.tv_price,"¥ "+dataDTO.getPostInfo().getPrice().setScale(2, RoundingMode.DOWN));
            }else {
                baseViewHolder.setText(R.id.tv_price,"免费");
            }
            //todo：具体课时
            if(dataDTO!=null && dataDTO.getPostInfo()!=null && dataDTO.getPostInfo().getChapterList()!=null){
                // The lesson count is the post's chapter list size. A missing list shows zero.
                baseViewHolder.setText(R.id.tv_period,"共"+dataDTO.getPostInfo().getChapterList().size()+"课时");
            }else {
                baseViewHolder.setText(R.id.tv_period,"共0课时");
            }

        }else if("other_info".equals(whereCome)){
            // In this mode the price view is only ever hidden. Because whereCome never changes,
            // every row of an other_info adapter hides it.
            baseViewHolder.setGone(R.id.tv_price,true);
            // The period view reuses its slot for the post's release time period text instead of a
            // lesson count.
            baseViewHolder.setText(R.id.tv_period,dataDTO.getPostInfo().getReleaseTimePeriod());
        }
    }

}
