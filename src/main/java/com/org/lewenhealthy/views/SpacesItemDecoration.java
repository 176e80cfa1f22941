/*
 * Gives every card space pixels on the left, right and bottom, and adds top space only at adapter
 * position 0.
 */
package com.org.lewenhealthy.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片列表间距：每个条目左、右、下留 space（像素），第一个条目上方也留，卡片四周等距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Putting top space only on the first item keeps the gaps even: with space 16, two cards
        // sit 16 px apart, not 32.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
