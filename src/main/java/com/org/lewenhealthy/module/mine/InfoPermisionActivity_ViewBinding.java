/*
 * Binds InfoPermisionActivity's views and click handlers, and later releases them. The constructor
 * looks up each required view under a source view and assigns fl_toolbar, tv_title_left, lcv_info,
 * lcv_permission and push. It also attaches a debouncing listener to four views, each forwarding
 * to target.onClick. Those four views are kept in fields so unbind can detach their listeners, and
 * unbind clears all bindings once and throws if called again.
 */
package com.org.lewenhealthy.module.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;

public class InfoPermisionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings were already cleared.
   */
  private InfoPermisionActivity target;

  private View lcvPermissionView;

  private View ivBackView;

  private View llCheckUpdatesView;

  private View llCheckUpdatessView;

  public InfoPermisionActivity_ViewBinding(InfoPermisionActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public InfoPermisionActivity_ViewBinding(final InfoPermisionActivity target, View source) {
    this.target = target;

    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    target.lcv_info = Utils.findRequiredViewAsType(source, R.id.lcv_info, "field 'lcv_info'", LineControllerView.class);
    // lcv_permission is both a field and a click target, so one lookup serves both, and the
    // description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.lcv_permission, "field 'lcv_permission' and method 'onClick'");
    target.lcv_permission = Utils.castView(view, R.id.lcv_permission, "field 'lcv_permission'", LineControllerView.class);
    lcvPermissionView = view;
    // ButterKnife's DebouncingOnClickListener passes a click to doClick only when it is not a
    // rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.push = Utils.findRequiredViewAsType(source, R.id.push, "field 'push'", TextView.class);
    // iv_back and the two ll_check_updates views only carry clicks; the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_updates, "method 'onClick'");
    llCheckUpdatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_updatess, "method 'onClick'");
    llCheckUpdatessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoPermisionActivity target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_toolbar = null;
    target.tv_title_left = null;
    target.lcv_info = null;
    target.lcv_permission = null;
    target.push = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener.
    lcvPermissionView.setOnClickListener(null);
    lcvPermissionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCheckUpdatesView.setOnClickListener(null);
    llCheckUpdatesView = null;
    llCheckUpdatessView.setOnClickListener(null);
    llCheckUpdatessView = null;
  }
}
