/*
 * Finds the add cell of an upload form's picture grid for the upload tests in this package.
 */
package com.org.lewenhealthy.notice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The picture grid of an upload form. */
final class Pictures {
    private Pictures() {
    }

    /** The grid's "add" cell (its last), which opens the gallery. */
    static View addCell(RecyclerView grid) {
        // The hand-made layout creates the grid's cells; the last child is the add cell, and on an
        // empty grid getChildAt(-1) gives null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 720, 2000);
        return grid.getChildAt(grid.getChildCount() - 1);
    }
}
