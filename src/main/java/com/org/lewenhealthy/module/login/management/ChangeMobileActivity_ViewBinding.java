/*
 * Binds a ChangeMobileActivity's views. The constructor finds the two pin views by id and stores
 * them in the activity's fields. It then gives the back and contact views debounced click
 * listeners that forward to the activity's onClick. unbind, which is allowed only once, clears
 * those fields and listeners.
 */
package com.org.lewenhealthy.module.login.management;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.Pinview;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  private View ivBackView;
  private View tvContactView;

  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // Defaulting the source to the window's decor view means every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    target.pin_view_start = Utils.findRequiredViewAsType(source, R.id.pin_view_start, "field 'pin_view_start'", Pinview.class);
    target.pin_view = Utils.findRequiredViewAsType(source, R.id.pin_view, "field 'pin_view'", Pinview.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused, so each clickable view is saved in its own field for
    // unbind to detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pin_view_start = null;
    target.pin_view = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
  }
}
