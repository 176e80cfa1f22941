/*
 * Fills OrderActivity's tab layout, pager, search box, clear icon and title from its layout,
 * failing if any required id is missing. Taps on the search box, clear icon, back icon and search
 * button go to the activity's single onClick, which receives the tapped view. The four view fields
 * here are held only for unbind, which nulls the activity's fields, detaches each listener and
 * throws on a repeated call.
 */
package com.org.lewenhealthy.module.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View etSearchView;
  private View ivCloseView;
  /**
   * iv_back and tv_search are kept only here, not on the activity.
   */
  private View ivBackView;
  private View tvSearchView;

  /**
   * Needs the activity's content view already set, since the lookups search the window's decor
   * view.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The view is fetched untyped first because it is both cast into the EditText field and given
    // a listener; iv_close below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes the check above fail on any later call.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.et_search = null;
    target.iv_close = null;
    target.tv_title = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
