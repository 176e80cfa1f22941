/*
 * Connects ForgetPassActivity's bound fields to views found by id and routes clicks on tv_save and
 * iv_back to the activity's onClick. Required views are looked up and cast in the constructor, and
 * tv_save is resolved once as the field and the click source. Both clickable views are kept in
 * fields so that unbind can detach their listeners after clearing the activity's view fields.
 * unbind may run only once.
 */
package com.org.lewenhealthy.module.login.forget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  /**
   * Holds the tv_save view so unbind can remove its listener after the activity's field has been
   * cleared.
   */
  private View view7f0a0b5a;

  /**
   * Holds the iv_back view, which has no activity field, so its listener can still be removed in
   * unbind.
   */
  private View view7f0a04a7;

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f0a0b5a = view;
    // Save and back both go to the activity's single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.cb_eye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cb_eye'", CheckBox.class);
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
    ForgetPassActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_toolbar = null;
    target.tv_title = null;
    target.tv_title_2 = null;
    target.tv_save = null;
    target.et_pass = null;
    target.cb_eye = null;

    // Detaching listeners drops the anonymous classes' references to the activity.
    view7f0a0b5a.setOnClickListener(null);
    view7f0a0b5a = null;
    view7f0a04a7.setOnClickListener(null);
    view7f0a04a7 = null;
  }
}
