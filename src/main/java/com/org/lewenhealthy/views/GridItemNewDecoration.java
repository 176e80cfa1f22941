/*
 * Adds spacing around grid cells, converting the dp arguments to pixels once in the constructor.
 * Offsets depend only on a cell's span index and span size, so nothing is added unless a
 * GridLayoutManager is in use.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距（参数为 dp）：列之间 space，每行下方 bottom，最左、最右两列外侧 edge（可为负，抵消条目自带的边距）。
 * 占满整行的条目（列表头）不加间距。
 */
public class GridItemNewDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int bottom;
    private final int edge;

    public GridItemNewDecoration(Context context, int spaceDp, int bottomDp, int edgeDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 8 dp at density 2.75 gives 22.0, rounded to 22 px.
        this.space = Math.round(spaceDp * density);
        this.bottom = Math.round(bottomDp * density);
        this.edge = Math.round(edgeDp * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.getSpanSize() >= spanCount) {
            return;
        }
        int column = lp.getSpanIndex();
        // Each inner gap is split between its two neighbours; the outer sides get edge.
        outRect.left = column == 0 ? edge : space / 2;
        // Example: space 11 px gives left 5 and right 6, so each inner gap totals 11. A cell whose
        // spans reach the last column gets edge on its right instead.
        outRect.right = column + lp.getSpanSize() >= spanCount ? edge : space - space / 2;
        outRect.bottom = bottom;
    }
}
