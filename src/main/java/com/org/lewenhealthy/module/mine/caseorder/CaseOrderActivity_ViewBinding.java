/*
 * Connects CaseOrderActivity's fields to views in its layout and sends taps on the search box, its
 * clear icon, the back icon and the search button to the activity's single onClick, which receives
 * the tapped view. The constructor looks up every view under the source view and fails if a
 * required id is missing. unbind reverses this: it drops the view references and click listeners
 * so the activity no longer holds the old view tree. The four view fields exist only so unbind can
 * detach those listeners.
 */
package com.org.lewenhealthy.module.mine.caseorder;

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

public class CaseOrderActivity_ViewBinding implements Unbinder {
  private CaseOrderActivity target;

  private View view7f0e01cd;

  private View view7f0e0241;

  private View view7f0e0214;

  private View view7f0e023f;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set, or the required lookups fail.
   */
  public CaseOrderActivity_ViewBinding(CaseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseOrderActivity_ViewBinding(final CaseOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // et_search is fetched as a plain View first because the same object is both stored as an
    // EditText field and given a click listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    view7f0e023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f0e0214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // iv_back and tv_search only get listeners; they are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0e01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f0e0241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaseOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_search = null;
    target.iv_close = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f0e01cd.setOnClickListener(null);
    view7f0e01cd = null;
    view7f0e0241.setOnClickListener(null);
    view7f0e0241 = null;
    view7f0e0214.setOnClickListener(null);
    view7f0e0214 = null;
    view7f0e023f.setOnClickListener(null);
    view7f0e023f = null;
  }
}
