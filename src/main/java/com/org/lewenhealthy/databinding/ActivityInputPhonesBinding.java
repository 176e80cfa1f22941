/*
 * Keeps typed references to the views of the activity_input_phones layout, so callers work with
 * fields rather than ID lookups. The inflate overloads build the layout from its resource,
 * optionally add it to a parent, and pass the root to bind. bind finds twenty-five child views in
 * a fixed order and constructs an instance only if all of them are present; otherwise it throws,
 * naming the first ID it could not find. Every field is therefore non-null for the life of the
 * object, and getRoot returns the LinearLayout that contains them.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.yanzhengma.CountDownNewButton;

public final class ActivityInputPhonesBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is reachable only through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CountDownNewButton, so the layout's bt_getcode view must be that class or a
   * subclass, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CountDownNewButton btGetcode;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox ckPrivacyPolicy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearPhoneCode;

  @NonNull
  public final LinearLayout llLoginCode;

  @NonNull
  public final LinearLayout llLoginPass;

  @NonNull
  public final ImageView phimg;

  @NonNull
  public final LinearLayout phlayout;

  @NonNull
  public final TextView phtext;

  @NonNull
  public final ImageView psimg;

  @NonNull
  public final TextView pstext;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvForgetPass;

  /**
   * Declared as LinearLayout, so the view with ID tv_login_change must be a LinearLayout or a
   * subclass; bind's assignment throws ClassCastException for any other type.
   */
  @NonNull
  public final LinearLayout tvLoginChange;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNotGetCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView wexin;

  @NonNull
  public final LinearLayout wx;

  /**
   * Private, leaving bind as the only entry point; it just records the views bind has already
   * resolved and checks nothing itself.
   */
  private ActivityInputPhonesBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownNewButton btGetcode, @NonNull CheckBox cbEye,
      @NonNull CheckBox ckPrivacyPolicy, @NonNull EditText etCode, @NonNull EditText etPass,
      @NonNull EditText etPhone, @NonNull EditText etPhoneCode, @NonNull ImageView ivClearPhone,
      @NonNull ImageView ivClearPhoneCode, @NonNull LinearLayout llLoginCode,
      @NonNull LinearLayout llLoginPass, @NonNull ImageView phimg, @NonNull LinearLayout phlayout,
      @NonNull TextView phtext, @NonNull ImageView psimg, @NonNull TextView pstext,
      @NonNull TextView tvCodeError, @NonNull TextView tvForgetPass,
      @NonNull LinearLayout tvLoginChange, @NonNull TextView tvLoginWx, @NonNull TextView tvNext,
      @NonNull TextView tvNotGetCode, @NonNull TextView tvPrivacyPolicy, @NonNull TextView wexin,
      @NonNull LinearLayout wx) {
    this.rootView = rootView;
    this.btGetcode = btGetcode;
    this.cbEye = cbEye;
    this.ckPrivacyPolicy = ckPrivacyPolicy;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.ivClearPhone = ivClearPhone;
    this.ivClearPhoneCode = ivClearPhoneCode;
    this.llLoginCode = llLoginCode;
    this.llLoginPass = llLoginPass;
    this.phimg = phimg;
    this.phlayout = phlayout;
    this.phtext = phtext;
    this.psimg = psimg;
    this.pstext = pstext;
    this.tvCodeError = tvCodeError;
    this.tvForgetPass = tvForgetPass;
    this.tvLoginChange = tvLoginChange;
    this.tvLoginWx = tvLoginWx;
    this.tvNext = tvNext;
    this.tvNotGetCode = tvNotGetCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.wexin = wexin;
    this.wx = wx;
  }

  /**
   * Gives back the same view bind was called with; after the one-argument inflate it is still
   * detached and must be placed by the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root carries no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityInputPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is invoked on it.
   */
  @NonNull
  public static ActivityInputPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use parent for layout
    // parameters yet return the layout's own root; attachment happens in the next step so that
    // bind always receives the inflated root, never parent.
    View root = inflater.inflate(R.layout.activity_input_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional addView, so a missing child ID throws after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout whose children contain every required ID;
   * findChildViewById looks through the children of rootView and does not match rootView itself.
   */
  @NonNull
  public static ActivityInputPhonesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every search, so breaking out of this labelled block leaves it holding the
    // ID that failed. For instance, if phlayout is missing, the twelve lookups before it succeed,
    // phtext onward is never searched, and id equals R.id.phlayout when control falls through to
    // the error path.
    missingId: {
      id = R.id.bt_getcode;
      CountDownNewButton btGetcode = ViewBindings.findChildViewById(rootView, id);
      if (btGetcode == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.ck_privacy_policy;
      CheckBox ckPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ckPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone_code;
      ImageView ivClearPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhoneCode == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.ll_login_pass;
      LinearLayout llLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPass == null) {
        break missingId;
      }

      id = R.id.phimg;
      ImageView phimg = ViewBindings.findChildViewById(rootView, id);
      if (phimg == null) {
        break missingId;
      }

      id = R.id.phlayout;
      LinearLayout phlayout = ViewBindings.findChildViewById(rootView, id);
      if (phlayout == null) {
        break missingId;
      }

      id = R.id.phtext;
      TextView phtext = ViewBindings.findChildViewById(rootView, id);
      if (phtext == null) {
        break missingId;
      }

      id = R.id.psimg;
      ImageView psimg = ViewBindings.findChildViewById(rootView, id);
      if (psimg == null) {
        break missingId;
      }

      id = R.id.pstext;
      TextView pstext = ViewBindings.findChildViewById(rootView, id);
      if (pstext == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_login_change;
      LinearLayout tvLoginChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginChange == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      TextView tvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_not_get_code;
      TextView tvNotGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.wexin;
      TextView wexin = ViewBindings.findChildViewById(rootView, id);
      if (wexin == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // Only reached once all twenty-five views are found; the cast is the sole check on the
      // root's type and throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityInputPhonesBinding((LinearLayout) rootView, btGetcode, cbEye,
          ckPrivacyPolicy, etCode, etPass, etPhone, etPhoneCode, ivClearPhone, ivClearPhoneCode,
          llLoginCode, llLoginPass, phimg, phlayout, phtext, psimg, pstext, tvCodeError,
          tvForgetPass, tvLoginChange, tvLoginWx, tvNext, tvNotGetCode, tvPrivacyPolicy, wexin, wx);
    }
    // Resolves the int left in id from the failed lookup to its full package:type/entry resource
    // name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that callers never hold an instance with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
