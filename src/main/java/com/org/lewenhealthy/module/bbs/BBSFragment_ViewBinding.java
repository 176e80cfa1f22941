/*
 * Fills BBSFragment's sl_pull and rv_bbs from the given view, and nulls them again in unbind.
 * findRequiredViewAsType throws when an id is missing or its view has the wrong type, so the
 * layout must hold both views.
 */
package com.org.lewenhealthy.module.bbs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the pull-to-refresh layout and the post list of BBSFragment.
 */
public class BBSFragment_ViewBinding implements Unbinder {
  private BBSFragment target;

  public BBSFragment_ViewBinding(BBSFragment target, View source) {
    this.target = target;

    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_bbs = Utils.findRequiredViewAsType(source, R.id.rv_bbs, "field 'rv_bbs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BBSFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_bbs = null;
  }
}
