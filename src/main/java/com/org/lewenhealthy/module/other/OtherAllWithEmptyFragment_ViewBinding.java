/*
 * Keeps the fragment so that unbind can clear sl_pull and rv_news. Both ids must exist in the
 * source view passed in. unbind may run once, and a second call throws.
 */
package com.org.lewenhealthy.module.other;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the fragment's pull-to-refresh layout and list by view id.
 */
public class OtherAllWithEmptyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private OtherAllWithEmptyFragment target;

  /**
   * Only the form that takes a source view exists, because a fragment has no window of its own to
   * search.
   */
  public OtherAllWithEmptyFragment_ViewBinding(OtherAllWithEmptyFragment target, View source) {
    this.target = target;

    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherAllWithEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_news = null;
  }
}
