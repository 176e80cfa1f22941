/*
 * Adds spacing around grid items. Outer edges get edgeSpace, inner column gaps are split between
 * the two neighbours, and each row below the first gets verticalSpace on top. It acts only under a
 * GridLayoutManager.
 */
package com.org.lewenhealthy.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距（像素）：列之间 horizontalSpace，行之间 verticalSpace，网格外侧 edgeSpace
 */
public class GridItemSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int edgeSpace;

    public GridItemSpaceItemDecoration(int horizontalSpace, int verticalSpace, int edgeSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.edgeSpace = edgeSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // A negative adapter position (RecyclerView.NO_POSITION) leaves the item without offsets.
        if (position < 0) {
            return;
        }
        // The column comes from the position alone, so every item counts as one span.
        int column = position % spanCount;
        outRect.left = column == 0 ? edgeSpace : horizontalSpace / 2;
        // The gap is split so the two halves add up exactly. With 3 columns and horizontalSpace 5,
        // column 1 gets left 2 and right 3, so each inner gap is 3 + 2 = 5, even when the width is
        // odd.
        outRect.right = column == spanCount - 1 ? edgeSpace : horizontalSpace - horizontalSpace / 2;
        outRect.top = position < spanCount ? edgeSpace : verticalSpace;
    }
}
