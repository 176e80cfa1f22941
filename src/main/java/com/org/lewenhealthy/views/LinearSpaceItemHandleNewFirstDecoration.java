/*
 * Gives each item a leading offset of space, skipped for the first item unless firstSpace is set,
 * and a trailing offset of space on the last item only. Orientation picks left/right or
 * top/bottom.
 */
package com.org.lewenhealthy.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表条目间距：条目之间留 space（像素），firstSpace 为 true 时第一个条目前面也留；
 * 最后一个条目后面总留 space，滑到末尾时卡片不贴边
 */
public class LinearSpaceItemHandleNewFirstDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean firstSpace;

    public LinearSpaceItemHandleNewFirstDecoration(int space, boolean firstSpace) {
        this.space = space;
        this.firstSpace = firstSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        boolean horizontal = LinearSpaceItemDecoration.isHorizontal(parent);
        int lead = (position == 0 && !firstSpace) ? 0 : space;
        // Example: with 5 items, position 4 gets the trail. A single item with firstSpace false
        // gets lead 0 and trail space.
        int trail = position == state.getItemCount() - 1 ? space : 0;
        if (horizontal) {
            outRect.left = lead;
            outRect.right = trail;
        } else {
            outRect.top = lead;
            outRect.bottom = trail;
        }
    }
}
