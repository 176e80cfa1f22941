/*
 * Looks up the swipe layout and the list by id in the given root view and stores them in the
 * fragment's fields; findRequiredViewAsType fails when a view is missing or of the wrong type.
 * unbind clears both fields once, and a second call throws.
 */
package com.org.lewenhealthy.module.mine.praise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class PraiseFragment_ViewBinding implements Unbinder {
    private PraiseFragment target;

    public PraiseFragment_ViewBinding(PraiseFragment target, View source) {
        this.target = target;

        target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
        target.rv_my = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rv_my'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PraiseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_pull = null;
        target.rv_my = null;
    }
}
