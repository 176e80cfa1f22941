/*
 * Stores the view with id viewPager on PerviewViewPagerActivity at construction, searching the
 * decor view when no root is given. unbind nulls it again.
 */
package com.org.lewenhealthy.module.home.perview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the picture pager of PerviewViewPagerActivity.
 */
public class PerviewViewPagerActivity_ViewBinding implements Unbinder {
  private PerviewViewPagerActivity target;

  public PerviewViewPagerActivity_ViewBinding(PerviewViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerviewViewPagerActivity_ViewBinding(final PerviewViewPagerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PerviewViewPagerActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
