/*
 * Binds InputPhonesActivity's views and click handling. The constructor fetches each required id
 * under the root, casts it into the activity field, and gives the eleven clickable views a saved
 * reference and a debounced listener that calls target.onClick with the clicked view. Compared
 * with the single-phone binding it adds tv_login_change and phlayout, both clickable
 * LinearLayouts, plus psimg and pstext, which are plain fields. unbind may run only once; it nulls
 * the nineteen view fields on the activity and then strips all eleven listeners.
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

public class InputPhonesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, and later unbind calls check that value to
   * refuse a second unbind.
   */
  private InputPhonesActivity target;

  /**
   * One entry for each view that gets a listener, kept only so unbind can detach it. iv_back,
   * tv_forget_pass and tv_login_wx are listener-only and have no matching activity field.
   */
  private View tvNextView;
  private View tvPrivacyPolicyView;
  private View ivClearPhoneCodeView;
  private View ivClearPhoneView;
  private View btGetcodeView;
  private View tvNotGetCodeView;
  private View tvLoginChangeView;
  private View phlayoutView;
  private View ivBackView;
  private View tvForgetPassView;
  private View tvLoginWxView;

  /**
   * Convenience form that binds against the activity's decor view, so ids anywhere in the window
   * are found.
   */
  public InputPhonesActivity_ViewBinding(InputPhonesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw IllegalStateException, and a wrong view class makes
   * castView throw. The quoted description strings appear in those messages to name the field or
   * method involved.
   */
  public InputPhonesActivity_ViewBinding(final InputPhonesActivity target, View source) {
    this.target = target;

    // Scratch reference that is reused for every clickable view: fetch it, cast it into the field,
    // save it for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind clears it. Rapid repeat clicks are dropped by the debouncing base class before
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are fetched and cast in one call and are not saved locally,
    // since unbind only nulls their activity fields.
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
    // tv_login_change is cast to LinearLayout, so the layout must declare a LinearLayout or a
    // subclass under this id, or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_login_change, "field 'tv_login_change' and method 'onClick'");
    target.tv_login_change = Utils.castView(view, R.id.tv_login_change, "field 'tv_login_change'", LinearLayout.class);
    tvLoginChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // psimg and pstext are bound as fields only and receive no click listener.
    target.psimg = Utils.findRequiredViewAsType(source, R.id.psimg, "field 'psimg'", ImageView.class);
    target.pstext = Utils.findRequiredViewAsType(source, R.id.pstext, "field 'pstext'", TextView.class);
    // phlayout is both a LinearLayout field and a click source, so it appears in the activity
    // fields and in the saved listener views.
    view = Utils.findRequiredView(source, R.id.phlayout, "field 'phlayout' and method 'onClick'");
    target.phlayout = Utils.castView(view, R.id.phlayout, "field 'phlayout'", LinearLayout.class);
    phlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click: no activity field is written, and unbind just removes
    // the listener.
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
    // Reads and then nulls the target before clearing anything, so a repeated unbind throws
    // IllegalStateException rather than dereferencing released views.
    InputPhonesActivity target = this.target;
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
    target.tv_login_change = null;
    target.psimg = null;
    target.pstext = null;
    target.phlayout = null;

    // Clearing listeners breaks the reference from each view back to the activity through the
    // captured target. None of these fields can be null here, because the constructor either
    // assigned all of them or threw.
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
    tvLoginChangeView.setOnClickListener(null);
    tvLoginChangeView = null;
    phlayoutView.setOnClickListener(null);
    phlayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    tvLoginWxView.setOnClickListener(null);
    tvLoginWxView = null;
  }
}
