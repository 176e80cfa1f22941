/*
 * Wires InputPhoneActivity's layout to its fields and its click handler. The two-argument
 * constructor looks up each required view under the given root and casts it into the matching
 * activity field. For clickable views it also keeps the view in a private field and installs a
 * debounced listener that forwards the clicked view to target.onClick. unbind reverses this
 * exactly once: it nulls the activity's view fields and then detaches every listener, so the views
 * stop referencing the activity. The binding must be built after the activity's content view is
 * set, because each lookup throws when its id is absent.
 */
package com.org.lewenhealthy.module.login.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.yanzhengma.CountDownNewButton;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the binding as already cleared.
   */
  private InputPhoneActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. The iv_back,
   * tv_forget_pass and tv_login_wx views have no activity field and are referenced only here.
   */
  private View tvNextView;
  private View tvPrivacyPolicyView;
  private View ivClearPhoneCodeView;
  private View ivClearPhoneView;
  private View btGetcodeView;
  private View tvNotGetCodeView;
  private View ivBackView;
  private View tvForgetPassView;
  private View tvLoginWxView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window rather than one sub-tree.
   */
  public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException with the quoted description if an id is missing,
   * and castView throws if the view has a different type. A layout change that removes or retypes
   * any of these ids therefore fails here at bind time, not later as a null field.
   */
  public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
    this.target = target;

    // Scratch reference that is reused for each view. Every clickable view is fetched once, cast
    // into its field, remembered for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // The anonymous listener captures the final target parameter, so the view holds the activity
    // until unbind clears the listener. ButterKnife's DebouncingOnClickListener drops rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use the combined find-and-cast helper and need no saved
    // reference.
    target.ck_privacy_policy = Utils.findRequiredViewAsType(source, R.id.ck_privacy_policy, "field 'ck_privacy_policy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy' and method 'onClick'");
    target.tv_privacy_policy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_login_code = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'll_login_code'", LinearLayout.class);
    target.ll_login_pass = Utils.findRequiredViewAsType(source, R.id.ll_login_pass, "field 'll_login_pass'", LinearLayout.class);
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
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'onClick'");
    target.iv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_eye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cb_eye'", CheckBox.class);
    target.tv_code_error = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tv_code_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'bt_getcode' and method 'onClick'");
    target.bt_getcode = Utils.castView(view, R.id.bt_getcode, "field 'bt_getcode'", CountDownNewButton.class);
    btGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_get_code, "field 'tv_not_get_code' and method 'onClick'");
    target.tv_not_get_code = Utils.castView(view, R.id.tv_not_get_code, "field 'tv_not_get_code'", TextView.class);
    tvNotGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound for its click only. The activity has no field for it, so unbind clears
    // only the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "method 'onClick'");
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wx, "method 'onClick'");
    tvLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and then nulls it first, so a second call sees null and throws instead of
    // touching released views.
    InputPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next = null;
    target.ck_privacy_policy = null;
    target.tv_privacy_policy = null;
    target.ll_login_code = null;
    target.ll_login_pass = null;
    target.et_phone_code = null;
    target.et_code = null;
    target.iv_clear_phone_code = null;
    target.et_phone = null;
    target.et_pass = null;
    target.iv_clear_phone = null;
    target.cb_eye = null;
    target.tv_code_error = null;
    target.bt_getcode = null;
    target.tv_not_get_code = null;

    // Detaching listeners releases the activity reference each listener captured. Every saved view
    // is non-null here because the constructor either stored it or threw.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    ivClearPhoneCodeView.setOnClickListener(null);
    ivClearPhoneCodeView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    btGetcodeView.setOnClickListener(null);
    btGetcodeView = null;
    tvNotGetCodeView.setOnClickListener(null);
    tvNotGetCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    tvLoginWxView.setOnClickListener(null);
    tvLoginWxView = null;
  }
}
