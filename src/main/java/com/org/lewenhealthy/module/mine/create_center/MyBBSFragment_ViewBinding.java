/*
 * Finds the swipe layout and the recycler view in the inflated view and assigns them to the
 * fragment's bound fields. unbind sets both fields back to null and throws if it is called a
 * second time.
 */
package com.org.lewenhealthy.module.mine.create_center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class MyBBSFragment_ViewBinding implements Unbinder {
  private MyBBSFragment target;

  public MyBBSFragment_ViewBinding(MyBBSFragment target, View source) {
    this.target = target;

    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_bbs = Utils.findRequiredViewAsType(source, R.id.rv_bbs, "field 'rv_bbs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBBSFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_bbs = null;
  }
}
