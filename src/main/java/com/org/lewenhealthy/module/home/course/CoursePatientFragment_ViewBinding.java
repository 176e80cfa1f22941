/*
 * Butter Knife binding that assigns the fragment's sl_pull and rv_news from the inflated layout
 * and clears them again in unbind.
 */
package com.org.lewenhealthy.module.home.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class CoursePatientFragment_ViewBinding implements Unbinder {
  private CoursePatientFragment target;

  public CoursePatientFragment_ViewBinding(CoursePatientFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view is missing or has another type, naming the
    // field in its message.
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoursePatientFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_news = null;
  }
}
