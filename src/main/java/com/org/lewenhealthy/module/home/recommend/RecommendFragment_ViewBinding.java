/*
 * Binds the recommend fragment's pull-to-refresh layout and news list from a root view into the
 * fragment's fields, and clears them again on unbind.
 */
package com.org.lewenhealthy.module.home.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class RecommendFragment_ViewBinding implements Unbinder {

    private RecommendFragment target;

    public RecommendFragment_ViewBinding(RecommendFragment recommendFragment, View source) {
        this.target = recommendFragment;

        // Both lookups are required, so a layout lacking either id fails here instead of leaving a
        // null field.
        recommendFragment.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
        recommendFragment.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendFragment recommendFragment = this.target;
        // Target is nulled on the first unbind, so a second call finds null and throws; each
        // binding can be cleared once.
        if (recommendFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        recommendFragment.sl_pull = null;
        recommendFragment.rv_news = null;
    }
}
