/*
 * Fills the fragment's swipe layout and recycler view from the inflated view by id, and fails if
 * either is missing or of another type. unbind clears both fields and drops the target.
 */
package com.org.lewenhealthy.module.mine.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class FollowDoctorFragment_ViewBinding implements Unbinder {
  private FollowDoctorFragment target;

  public FollowDoctorFragment_ViewBinding(FollowDoctorFragment target, View source) {
    this.target = target;

    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_my = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rv_my'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowDoctorFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_my = null;
  }
}
