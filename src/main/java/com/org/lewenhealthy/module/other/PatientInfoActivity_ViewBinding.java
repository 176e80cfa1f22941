/*
 * Connects PatientInfoActivity's annotated fields to views found in the given source view, and
 * routes clicks on the message and back views to the activity's onClick through debouncing
 * listeners. Each lookup is a required one, so a view missing from the layout makes construction
 * fail. unbind reverses this work: it nulls every bound field on the activity, removes the two
 * click listeners and drops its own references. A second call to unbind throws
 * IllegalStateException.
 */
package com.org.lewenhealthy.module.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.ExpandableTextView;
import com.org.lewenhealthy.views.SlidingTabLayout;

public class PatientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already released.
   */
  public PatientInfoActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View messageView;

  public View backView;

  @UiThread
  public PatientInfoActivity_ViewBinding(final PatientInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.iv_follow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    target.tv_fen_num = Utils.findRequiredViewAsType(source, R.id.tv_fen_num, "field 'tv_fen_num'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_favor_num = Utils.findRequiredViewAsType(source, R.id.tv_favor_num, "field 'tv_favor_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", ExpandableTextView.class);
    // The same view serves as the bound iv_message field and as the click source. The description
    // string names both for error messages.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    messageView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling target.onClick, on top
    // of the activity's own click filters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", FrameLayout.class);
    // backView is bound only for its click handler and has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.iv_follow = null;
    target.tv_fen_num = null;
    target.tv_follow_num = null;
    target.tv_favor_num = null;
    target.tv_name = null;
    target.tv_intro = null;
    target.iv_message = null;
    target.iv_icon = null;
    target.iv_search = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.tv_title_toolbar = null;
    target.headLayout = null;

    // Removing the listeners means the views no longer hold callbacks that refer to the activity.
    messageView.setOnClickListener(null);
    messageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
