/*
 * Finds sl_pull and rv_my under the fragment's root view and fails if either id is missing; unbind
 * nulls them again. Because of this, setPassList and setError in MyVideoFragment check sl_pull for
 * null. There are no click listeners to remove.
 */
package com.org.lewenhealthy.module.mine.create_center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the pull-to-refresh layout and the video list of MyVideoFragment.
 */
public class MyVideoFragment_ViewBinding implements Unbinder {
  private MyVideoFragment target;

  public MyVideoFragment_ViewBinding(MyVideoFragment target, View source) {
    this.target = target;

    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_my = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rv_my'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.sl_pull = null;
    target.rv_my = null;
  }
}
