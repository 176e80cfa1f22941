/*
 * Finds sl_pull and rv_news in a LiveFragment's view by id when constructed, and clears them in
 * unbind. findRequiredViewAsType fails if either view is missing or of another type.
 */
package com.org.lewenhealthy.module.home.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_pull = null;
        target.rv_news = null;
    }
}
