/*
 * Binds chapter records into rows of the adapter_course_list layout, with load-more support,
 * showing the chapter number, title and a duration label. A chapter whose playing state is above
 * zero gets a visible play-record marker and a green title; any other chapter hides the marker and
 * uses the normal title color. Payload updates rebind the whole row.
 */
package com.org.lewenhealthy.module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2ChapterInfo;
import com.org.lewenhealthy.utils.DateUtil;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<V2ChapterInfo, BaseViewHolder> implements LoadMoreModule {

    public CourseListAdapter( @Nullable List<V2ChapterInfo> data) {
        super(R.layout.adapter_course_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2ChapterInfo item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder,item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2ChapterInfo dataDTO) {
        baseViewHolder.setText(R.id.tv_index,dataDTO.getNumber());
        baseViewHolder.setText(R.id.tv_title,dataDTO.getTitle());
        // The duration in seconds is turned into a long and formatted by DateUtil as hours,
        // minutes and seconds, after the video-course prefix.
        baseViewHolder.setText(R.id.tv_time,"视频课•"+ DateUtil.getFormatHMS_CN(dataDTO.getSecond().longValue()));
        // The marker and the title color are both set on every bind. This way a recycled row never
        // keeps the played styling of the chapter it showed before.
        baseViewHolder.setGone(R.id.tv_record,!(dataDTO.getPlayingState()>0));
        //播放记录"green_30be9e"  正常色 "gray_0d1633"
        baseViewHolder.setTextColorRes(R.id.tv_title,dataDTO.getPlayingState()>0?R.color.green_30be9e:R.color.gray_0d1633);


    }



}
