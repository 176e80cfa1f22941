/*
 * Fills CollectActivity's title, tab layout and pager fields from its layout and routes back-icon
 * taps to the activity's onClick. A missing id makes the constructor fail. unbind nulls the fields
 * and removes the listener, and a second call throws.
 */
package com.org.lewenhealthy.module.mine.collect;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View view7f0e01cd;

  /**
   * Searches the window's decor view, so it needs the activity's content view already set.
   */
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept only so unbind can remove the listener; the icon itself is not a field of the activity.
    view7f0e01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f0e01cd.setOnClickListener(null);
    view7f0e01cd = null;
  }
}
