/*
 * Butter Knife binding for MyCoursesFragment. The constructor finds the swipe layout and the list
 * inside the given root view and stores them in the fragment's fields. unbind clears them and
 * forgets the fragment, so calling it a second time throws IllegalStateException.
 */
package com.org.lewenhealthy.module.home.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class MyCoursesFragment_ViewBinding implements Unbinder {
  private MyCoursesFragment target;

  public MyCoursesFragment_ViewBinding(MyCoursesFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or has the wrong type, so the layout must
    // contain both ids.
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_my = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rv_my'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_my = null;
  }
}
