/*
 * Looks up each view under the given source and fails on a missing id, then wires iv_back to
 * MyCreateActivity.onClick through a debouncing listener. unbind clears the activity's fields and
 * the listener, leaving no references to the old view tree. Calling it twice throws.
 */
package com.org.lewenhealthy.module.mine.create_center;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

/**
 * Binds the title, the tabs and the pager of MyCreateActivity, and its back button.
 */
public class MyCreateActivity_ViewBinding implements Unbinder {
  private MyCreateActivity target;

  private View view_iv_back;

  /**
   * The decor view is only a usable root once the activity's layout has been set.
   */
  public MyCreateActivity_ViewBinding(MyCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCreateActivity_ViewBinding(final MyCreateActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Held so unbind can detach the click listener; iv_back is not stored on the activity.
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the fields so a repeated call fails at the check that follows.
    MyCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
