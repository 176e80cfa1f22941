/*
 * Binds PasswordActivity's views by id into its fields and sends clicks on the save,
 * forget-password and back views to the activity's onClick. The constructor looks up each view
 * under a source view, and Utils fails when a required id is missing or has the wrong type. The
 * three clickable views are also kept here so unbind can detach their listeners. unbind clears
 * every bound field and listener, and it may run only once per binding.
 */
package com.org.lewenhealthy.module.login.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks that the bindings were cleared.
   */
  private PasswordActivity target;

  private View tvSaveView;

  private View tvForgetPassView;

  private View ivBackView;

  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // The window's decor view is the lookup root, so every id must be inside the activity's own
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
    View view;
    // The view is found as a plain View first, so the same instance can be cast into the field and
    // also kept in tvSaveView for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // All three listeners forward to the one onClick, which tells the buttons apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "field 'tv_forget_pass' and method 'onClick'");
    target.tv_forget_pass = Utils.castView(view, R.id.tv_forget_pass, "field 'tv_forget_pass'", TextView.class);
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.cb_eye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cb_eye'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_toolbar = null;
    target.tv_title = null;
    target.tv_title_2 = null;
    target.tv_save = null;
    target.tv_forget_pass = null;
    target.et_pass = null;
    target.cb_eye = null;
    target.iv_back = null;

    // Removing the listeners means the views no longer hold a reference back to the activity
    // through these anonymous classes.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
