/*
 * Adds a fixed bottom gap under every list item.
 */
package com.tencent.qcloud.tuikit.tuichat.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目下方留 space（像素）的间距。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In pixels; convert from dp before passing it in.
     */
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom is set, so the first item has no top gap and the last item still gets
        // one below it.
        outRect.bottom = space;
    }
}
