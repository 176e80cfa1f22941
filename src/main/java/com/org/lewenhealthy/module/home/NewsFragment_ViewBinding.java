/*
 * Binds the news fragment's tab strip, pager, toolbar and empty and error panels from the given
 * root view into the fragment's fields. Clicks on the empty panel, the error panel and the search
 * icon all go to the fragment's single onClick through debouncing listeners. The clickable views
 * are also held here so that unbind can detach their listeners. unbind may run only once; a second
 * call throws.
 */
package com.org.lewenhealthy.module.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the "already cleared" flag, so it is non-null exactly while
   * the bindings are live.
   */
  private NewsFragment target;

  private View llEmptyView;
  private View llErrorView;
  /**
   * The search icon has no field on the fragment, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View ivSearchView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the failure message raised when the id is absent or
    // the view is of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'll_toolbar'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click listener, so the fragment's field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty' and method 'onClick'");
    target.ll_empty = Utils.castView(view, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    llEmptyView = view;
    // The debouncing listener drops clicks that come too close after the previous one, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onClick'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    llErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only gets a listener; no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ll_toolbar = null;
    target.ll_empty = null;
    target.ll_error = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners, which capture target.
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
    llErrorView.setOnClickListener(null);
    llErrorView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
