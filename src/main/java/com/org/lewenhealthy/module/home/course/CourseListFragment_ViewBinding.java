/*
 * Binds CourseListFragment's views to the layout. The constructor fills rv_my and iv_collect from
 * the source view and routes clicks on ll_collect and ll_share to the fragment's onClick, and
 * unbind undoes all of it.
 */
package com.org.lewenhealthy.module.home.course;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the ll_collect view; view7f0a0609
   * does the same for ll_share.
   */
  private View view7f0a05a0;

  private View view7f0a0609;

  public CourseListFragment_ViewBinding(final CourseListFragment target, View source) {
    this.target = target;

    View view;
    target.rv_my = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rv_my'", RecyclerView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    view7f0a05a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseListFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_my = null;
    target.iv_collect = null;

    // The listeners are removed so the views no longer hold the fragment.
    view7f0a05a0.setOnClickListener(null);
    view7f0a05a0 = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
  }
}
