/*
 * Assigns FollowFragment's sl_pull and rv_news fields from views found by id under the given root,
 * and unbind sets them back to null.
 */
package com.org.lewenhealthy.module.home.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class FollowFragment_ViewBinding implements Unbinder {
    private FollowFragment target;

    public FollowFragment_ViewBinding(FollowFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or of another type; the quoted field name is used in that
        // error message.
        target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FollowFragment target = this.target;
        if (target == null) {
            // A second unbind call fails, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sl_pull = null;
        target.rv_news = null;
    }
}
