/*
 * Connects the fragment's sl_pull and rv_news fields to views found by id in the inflated layout,
 * and unbind sets both fields back to null. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.org.lewenhealthy.module.home.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class SearchAllWithEmptyFragment_ViewBinding implements Unbinder {
  private SearchAllWithEmptyFragment target;

  public SearchAllWithEmptyFragment_ViewBinding(SearchAllWithEmptyFragment target, View source) {
    this.target = target;

    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAllWithEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_news = null;
  }
}
