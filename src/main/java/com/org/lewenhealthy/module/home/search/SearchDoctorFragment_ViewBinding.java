/*
 * Connects SearchDoctorFragment's sl_pull and rv_my fields to the views with the same ids under
 * the given root view, and unbind sets them back to null. Binding fails if either view is missing
 * or has the wrong type.
 */
package com.org.lewenhealthy.module.home.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class SearchDoctorFragment_ViewBinding implements Unbinder {
  private SearchDoctorFragment target;

  @UiThread
  public SearchDoctorFragment_ViewBinding(SearchDoctorFragment target, View source) {
    this.target = target;

    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_my = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rv_my'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDoctorFragment target = this.target;
    // Because the first unbind clears target, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_my = null;
  }
}
