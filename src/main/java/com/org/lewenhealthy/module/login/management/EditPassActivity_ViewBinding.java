/*
 * Binds an EditPassActivity's views. The constructor fills the title, password field, eye
 * checkbox, save and forget-password fields from the source view by id. It gives the save,
 * forget-password and back views debounced click listeners that forward to the activity's onClick.
 * unbind, which is allowed only once, nulls the fields and detaches the three listeners.
 */
package com.org.lewenhealthy.module.login.management;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class EditPassActivity_ViewBinding implements Unbinder {
  private EditPassActivity target;

  private View tvSaveView;
  private View tvForgetPassView;
  private View ivBackView;

  public EditPassActivity_ViewBinding(EditPassActivity target) {
    // Without a source view, the ids are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditPassActivity_ViewBinding(final EditPassActivity target, View source) {
    this.target = target;

    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.cb_eye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cb_eye'", CheckBox.class);
    View view;
    // Save and forget-password are both fields and click targets, so one required lookup is cast
    // to TextView for the field and kept as a plain View for its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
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
    // The back view has only a click handler, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
    EditPassActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of nulling them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_2 = null;
    target.et_pass = null;
    target.cb_eye = null;
    target.tv_save = null;
    target.tv_forget_pass = null;

    // Each listener is detached through the saved view reference, since the activity's own fields
    // were already nulled just above.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
