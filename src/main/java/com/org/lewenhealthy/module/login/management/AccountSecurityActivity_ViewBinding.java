/*
 * Binds an AccountSecurityActivity's views once its layout is set. The constructor looks up the
 * toolbar frame and the title text by id and stores them in the activity's fields. It then gives
 * the back and log-off views debounced click listeners, and both forward to the activity's
 * onClick. unbind undoes this once, clearing the fields and detaching the listeners so the
 * activity's views are no longer held.
 */
package com.org.lewenhealthy.module.login.management;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View ivBackView;
  private View tvLogoffView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // With no source view given, every id is looked up in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the source view, so the layout must
    // contain both clickable views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logoff, "method 'onClick'");
    tvLogoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_toolbar = null;
    target.tv_title_left = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLogoffView.setOnClickListener(null);
    tvLogoffView = null;
  }
}
