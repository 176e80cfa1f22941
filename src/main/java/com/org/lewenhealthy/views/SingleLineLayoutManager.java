/*
 * Places a RecyclerView's items left to right in a single row along the top padding, each at its
 * measured size plus its margins. It stops at the first item that does not fit. Each layout pass
 * detaches every view and rebuilds the row from position 0, so no state is kept between passes.
 */
package com.org.lewenhealthy.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 单行布局：条目从左到右排成一行，放不下的条目不显示（标签行）
 */
public class SingleLineLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lets RecyclerView size itself to wrap_content by running this layout pass
        // while it measures.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            // The first item that would run past the right edge ends the row; it and the rest go
            // back to the recycler.
            if (left + width > right) {
                recycler.recycleView(child);
                break;
            }
            addView(child);
            layoutDecorated(child, left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + getDecoratedMeasuredWidth(child), top + lp.topMargin + getDecoratedMeasuredHeight(child));
            // Each item's width includes both margins. For example, with 300 px free and items 120
            // px wide, the third item needs 240 + 120 = 360 > 300, so only two are shown.
            left += width;
        }
    }
}
