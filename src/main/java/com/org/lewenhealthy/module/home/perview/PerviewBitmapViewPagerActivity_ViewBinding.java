/*
 * Finds the view with id viewPager in the given root, or in the window's decor view, and stores it
 * on PerviewBitmapViewPagerActivity. unbind nulls it again and throws if called twice.
 */
package com.org.lewenhealthy.module.home.perview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the picture pager of PerviewBitmapViewPagerActivity.
 */
public class PerviewBitmapViewPagerActivity_ViewBinding implements Unbinder {
  private PerviewBitmapViewPagerActivity target;

  public PerviewBitmapViewPagerActivity_ViewBinding(PerviewBitmapViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerviewBitmapViewPagerActivity_ViewBinding(final PerviewBitmapViewPagerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PerviewBitmapViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
