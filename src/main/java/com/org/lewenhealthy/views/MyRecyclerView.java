/*
 * Measures its height with an AT_MOST spec of Integer.MAX_VALUE >> 2 = 536870911 px, passing the
 * width spec through unchanged. A measure spec keeps its mode in the top two bits, so the size has
 * to fit in the remaining bits.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在列表或滚动页面里的 RecyclerView：按全部内容的高度显示，自身不滚动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with the largest size lets every row be measured, so the outer scroll owns all
        // scrolling.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
