/*
 * Grid layout manager that reports it cannot scroll vertically, so the list ignores vertical drags
 * and an enclosing scrolling page handles them.
 */
package com.org.lewenhealthy.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局，高度随全部条目撑开，放在滚动页面里时不自己滚动（选图九宫格）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
