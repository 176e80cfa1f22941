/*
 * Looks up the topic screen's views in a root view, stores them on the activity's fields, and
 * wires the back and share icons to the activity's onClick. The constructor must run before the
 * activity touches those fields. unbind reverses every step by nulling the fields and removing
 * both click listeners, and it may be called only once per binding.
 */
package com.org.lewenhealthy.module.tag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

/**
 * Binds the topic header, toolbar, tabs and pager, and routes back and share to target.onClick.
 */
public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Kept only so that unbind can detach the listeners set on these two views.
   */
  private View backView;
  private View shareView;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so this works once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'll_toolbar'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_topic_content = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'tv_topic_content'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // Back and share use the same handler; target.onClick tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity first, so the check above catches any later
    // call.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.ll_toolbar = null;
    target.collapsingToolbarLayout = null;
    target.headLayout = null;
    target.view_line = null;
    target.tv_topic = null;
    target.tv_topic_content = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_num = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so these views
    // no longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
