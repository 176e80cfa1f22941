/*
 * Like LinearSpaceItemDecoration, puts space pixels before each item, but firstSpace decides
 * whether the first item gets it too. Nothing is ever added after an item.
 */
package com.org.lewenhealthy.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表条目间距，单独处理第一个条目：firstSpace 为 true 时第一个条目前面也留 space（像素）
 */
public class LinearSpaceItemHandleFirstDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean firstSpace;

    public LinearSpaceItemHandleFirstDecoration(int space, boolean firstSpace) {
        this.space = space;
        this.firstSpace = firstSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) gets no offset, whatever firstSpace is.
        if (position < 0 || (position == 0 && !firstSpace)) {
            return;
        }
        if (LinearSpaceItemDecoration.isHorizontal(parent)) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
