/*
 * Holds typed references to the views of the activity_input_phone layout, so callers use fields
 * instead of repeated ID lookups. An instance is obtained either through inflate, which builds the
 * layout from the resource and then hands its root to bind, or through bind on a root that is
 * already inflated. bind resolves all twenty-five child views by ID in a fixed order. Only when
 * every one is found does it call the private constructor, so an instance never holds a null
 * field. getRoot returns the LinearLayout under which each field was found.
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

public final class ActivityInputPhoneBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CountDownNewButton, so the view with ID bt_getcode must be that class or a subclass;
   * otherwise bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final CountDownNewButton btGetcode;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox ckPrivacyPolicy;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView codeimg;

  @NonNull
  public final LinearLayout codelayout;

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
  public final LinearLayout passlayout;

  @NonNull
  public final TextView ps;

  @NonNull
  public final ImageView psimg;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvForgetPass;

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
   * Private, so bind is the only way to build an instance; it stores views that bind has already
   * checked and does no lookups or validation of its own.
   */
  private ActivityInputPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownNewButton btGetcode, @NonNull CheckBox cbEye,
      @NonNull CheckBox ckPrivacyPolicy, @NonNull TextView code, @NonNull ImageView codeimg,
      @NonNull LinearLayout codelayout, @NonNull EditText etCode, @NonNull EditText etPass,
      @NonNull EditText etPhone, @NonNull EditText etPhoneCode, @NonNull ImageView ivClearPhone,
      @NonNull ImageView ivClearPhoneCode, @NonNull LinearLayout llLoginCode,
      @NonNull LinearLayout llLoginPass, @NonNull LinearLayout passlayout, @NonNull TextView ps,
      @NonNull ImageView psimg, @NonNull TextView tvCodeError, @NonNull TextView tvForgetPass,
      @NonNull TextView tvLoginWx, @NonNull TextView tvNext, @NonNull TextView tvNotGetCode,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView wexin, @NonNull LinearLayout wx) {
    this.rootView = rootView;
    this.btGetcode = btGetcode;
    this.cbEye = cbEye;
    this.ckPrivacyPolicy = ckPrivacyPolicy;
    this.code = code;
    this.codeimg = codeimg;
    this.codelayout = codelayout;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.ivClearPhone = ivClearPhone;
    this.ivClearPhoneCode = ivClearPhoneCode;
    this.llLoginCode = llLoginCode;
    this.llLoginPass = llLoginPass;
    this.passlayout = passlayout;
    this.ps = ps;
    this.psimg = psimg;
    this.tvCodeError = tvCodeError;
    this.tvForgetPass = tvForgetPass;
    this.tvLoginWx = tvLoginWx;
    this.tvNext = tvNext;
    this.tvNotGetCode = tvNotGetCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.wexin = wexin;
    this.wx = wx;
  }

  /**
   * Returns the exact view that bind received, cast to LinearLayout; after inflate(inflater) this
   * root has no parent until the caller places it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout parameters and left detached,
   * so the caller must add it somewhere itself, for example with setContentView.
   */
  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from
    // parent while still returning the layout's own root rather than parent, so bind always
    // receives the inflated view.
    View root = inflater.inflate(R.layout.activity_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required child is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout and must contain every required ID;
   * findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityInputPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out of this labelled block,
    // id still holds the ID that was not found. For example, if et_pass is absent, the seven
    // earlier views resolve, nothing after it is searched, and id equals R.id.et_pass on the error
    // path.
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

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeimg;
      ImageView codeimg = ViewBindings.findChildViewById(rootView, id);
      if (codeimg == null) {
        break missingId;
      }

      id = R.id.codelayout;
      LinearLayout codelayout = ViewBindings.findChildViewById(rootView, id);
      if (codelayout == null) {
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

      id = R.id.passlayout;
      LinearLayout passlayout = ViewBindings.findChildViewById(rootView, id);
      if (passlayout == null) {
        break missingId;
      }

      id = R.id.ps;
      TextView ps = ViewBindings.findChildViewById(rootView, id);
      if (ps == null) {
        break missingId;
      }

      id = R.id.psimg;
      ImageView psimg = ViewBindings.findChildViewById(rootView, id);
      if (psimg == null) {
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

      // Reached only when all twenty-five lookups succeed; the root's type is checked only here,
      // by this cast, which throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityInputPhoneBinding((LinearLayout) rootView, btGetcode, cbEye,
          ckPrivacyPolicy, code, codeimg, codelayout, etCode, etPass, etPhone, etPhoneCode,
          ivClearPhone, ivClearPhoneCode, llLoginCode, llLoginPass, passlayout, ps, psimg,
          tvCodeError, tvForgetPass, tvLoginWx, tvNext, tvNotGetCode, tvPrivacyPolicy, wexin, wx);
    }
    // Converts the int ID kept from the failed lookup into its full package:type/entry resource
    // name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a nullable result, so no caller ever receives a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
