/*
 * Each lookup fails if the layout lacks the id, so the activity never sees a null field while
 * bound. Both click listeners are debouncing. Only the tapped views are held here, because unbind
 * needs them to detach the listeners; after unbind the activity keeps no references to the old
 * views.
 */
package com.org.lewenhealthy.module.mine.family;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the list, its empty and error views and the pull-to-refresh of a FamilyListActivity, and
 * the back and add buttons to its onClick.
 */
public class FamilyListActivity_ViewBinding implements Unbinder {
    private FamilyListActivity target;

    private View viewIvBack;

    private View viewLlFamily;

    @UiThread
    public FamilyListActivity_ViewBinding(FamilyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyListActivity_ViewBinding(final FamilyListActivity target, View source) {
        this.target = target;

        View view;
        target.rv_family = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rv_family'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
        // iv_back and ll_family have no fields on the activity; onClick receives the tapped view
        // itself.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_family, "method 'onClick'");
        viewLlFamily = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyListActivity target = this.target;
        // target is cleared before anything else, so a second call fails here rather than on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_family = null;
        target.ll_empty = null;
        target.ll_error = null;
        target.sl_pull = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlFamily.setOnClickListener(null);
        viewLlFamily = null;
    }
}
