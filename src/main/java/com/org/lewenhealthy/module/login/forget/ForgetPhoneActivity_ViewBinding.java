/*
 * Connects ForgetPhoneActivity's layout views to its fields and sends clicks on five views to its
 * onClick. unbind undoes both. iv_back and tv_contact have no fields in the activity, so they are
 * kept only here, so that unbind can remove their listeners.
 */
package com.org.lewenhealthy.module.login.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.yanzhengma.CountDownNewButton;

public class ForgetPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call then throws.
   */
  private ForgetPhoneActivity target;

  /**
   * These are kept only so that unbind can detach their click listeners.
   */
  private View tvNextView;

  private View ivClearPhoneCodeView;

  private View btGetcodeView;

  private View ivBackView;

  private View tvContactView;

  public ForgetPhoneActivity_ViewBinding(ForgetPhoneActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPhoneActivity_ViewBinding(final ForgetPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onClick, which also
    // runs its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click binding, so they are only looked up and cast.
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone_code, "field 'iv_clear_phone_code' and method 'onClick'");
    target.iv_clear_phone_code = Utils.castView(view, R.id.iv_clear_phone_code, "field 'iv_clear_phone_code'", ImageView.class);
    ivClearPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'bt_getcode' and method 'onClick'");
    target.bt_getcode = Utils.castView(view, R.id.bt_getcode, "field 'bt_getcode'", CountDownNewButton.class);
    btGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_phone_code = Utils.findRequiredViewAsType(source, R.id.ll_phone_code, "field 'll_phone_code'", LinearLayout.class);
    target.tv_code_error = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tv_code_error'", TextView.class);
    target.tv_code_to_phone = Utils.findRequiredViewAsType(source, R.id.tv_code_to_phone, "field 'tv_code_to_phone'", TextView.class);
    target.forget_title = Utils.findRequiredViewAsType(source, R.id.forget_title, "field 'forget_title'", TextView.class);
    // Bound for its click only, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ForgetPhoneActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields. ForgetPhoneActivity.stopCountDown checks bt_getcode for
    // null because of this.
    target.tv_next = null;
    target.et_phone_code = null;
    target.et_code = null;
    target.iv_clear_phone_code = null;
    target.bt_getcode = null;
    target.ll_phone_code = null;
    target.tv_code_error = null;
    target.tv_code_to_phone = null;
    target.forget_title = null;

    // Removes each listener so the views no longer call into the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivClearPhoneCodeView.setOnClickListener(null);
    ivClearPhoneCodeView = null;
    btGetcodeView.setOnClickListener(null);
    btGetcodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
  }
}
