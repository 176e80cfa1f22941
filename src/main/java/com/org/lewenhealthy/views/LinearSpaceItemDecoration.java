/*
 * Puts space pixels before every item except the first: on the left in a horizontal
 * LinearLayoutManager, and on top otherwise.
 */
package com.org.lewenhealthy.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表条目间距：每两个条目之间留 space（像素），首尾不留
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public LinearSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Covers both the first item and views with no adapter position (-1), such as ones being
        // removed.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        if (isHorizontal(parent)) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }

    /**
     * Shared with the other spacing decorations; any layout manager that is not a
     * LinearLayoutManager counts as vertical.
     */
    static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }
}
