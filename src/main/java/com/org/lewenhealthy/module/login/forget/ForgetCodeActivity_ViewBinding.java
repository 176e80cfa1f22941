/*
 * Connects ForgetCodeActivity's bound fields to views found by id and sends clicks on bt_getcode
 * and iv_back to the activity's onClick. Each required view is looked up and cast once in the
 * constructor. Both clickable views are kept in fields so that unbind can detach their listeners.
 * unbind then clears the activity's view fields, and it may run only once.
 */
package com.org.lewenhealthy.module.login.forget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.Pinview;
import com.org.lewenhealthy.views.yanzhengma.CountDownButton;

public class ForgetCodeActivity_ViewBinding implements Unbinder {
  private ForgetCodeActivity target;

  /**
   * Holds the bt_getcode view so unbind can remove its click listener after the activity's field
   * has been nulled.
   */
  private View view7f0a0104;

  /**
   * Holds the iv_back view, which has no activity field, so unbind can still reach it to remove
   * the listener.
   */
  private View view7f0a04a7;

  public ForgetCodeActivity_ViewBinding(ForgetCodeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetCodeActivity_ViewBinding(final ForgetCodeActivity target, View source) {
    this.target = target;

    View view;
    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
    target.pin_view = Utils.findRequiredViewAsType(source, R.id.pin_view, "field 'pin_view'", Pinview.class);
    // Looked up once as a plain View and then cast, so the same reference serves as both the field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'bt_getcode' and method 'onClick'");
    target.bt_getcode = Utils.castView(view, R.id.bt_getcode, "field 'bt_getcode'", CountDownButton.class);
    view7f0a0104 = view;
    // Both listeners forward to the same onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a04a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetCodeActivity target = this.target;
    // unbind can run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_toolbar = null;
    target.tv_title = null;
    target.tv_title_2 = null;
    target.pin_view = null;
    target.bt_getcode = null;

    // Listeners are removed so the views no longer hold references to the activity through the
    // anonymous classes.
    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
    view7f0a04a7.setOnClickListener(null);
    view7f0a04a7 = null;
  }
}
