/*
 * Binds the activity_forget_phone layout: eleven views under a LinearLayout root, including a
 * CountDownNewButton from the app's own views package, two EditTexts and several TextViews.
 * Instances come only from inflate or bind. bind resolves ids in a fixed order and either returns
 * a binding with every field set or throws naming the first absent id. Fields are public and
 * final, so callers read the views directly and cannot replace them.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityForgetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare CountDownNewButton or a subclass for bt_getcode; a plain Button there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final CountDownNewButton btGetcode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final TextView forgetTitle;

  @NonNull
  public final ImageView ivClearPhoneCode;

  @NonNull
  public final LinearLayout llLoginCode;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvCodeToPhone;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvNext;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityForgetPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownNewButton btGetcode, @NonNull EditText etCode,
      @NonNull EditText etPhoneCode, @NonNull TextView forgetTitle,
      @NonNull ImageView ivClearPhoneCode, @NonNull LinearLayout llLoginCode,
      @NonNull LinearLayout llPhoneCode, @NonNull TextView tvCodeError,
      @NonNull TextView tvCodeToPhone, @NonNull TextView tvContact, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btGetcode = btGetcode;
    this.etCode = etCode;
    this.etPhoneCode = etPhoneCode;
    this.forgetTitle = forgetTitle;
    this.ivClearPhoneCode = ivClearPhoneCode;
    this.llLoginCode = llLoginCode;
    this.llPhoneCode = llPhoneCode;
    this.tvCodeError = tvCodeError;
    this.tvCodeToPhone = tvCodeToPhone;
    this.tvContact = tvContact;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout parameters for the root, so its
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout parameters, and addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The order is bt_getcode, et_code, et_phone_code, forget_title and so on to tv_next. For
    // example, if et_phone_code were absent, the first two lookups succeed, id stays at
    // et_phone_code, and the remaining eight ids are never checked.
    missingId: {
      id = R.id.bt_getcode;
      CountDownNewButton btGetcode = ViewBindings.findChildViewById(rootView, id);
      if (btGetcode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.forget_title;
      TextView forgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgetTitle == null) {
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

      id = R.id.ll_phone_code;
      LinearLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_code_to_phone;
      TextView tvCodeToPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeToPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Argument order must match the constructor; several arguments share a type, so a swap such
      // as etCode with etPhoneCode would compile and bind the wrong fields.
      return new ActivityForgetPhoneBinding((LinearLayout) rootView, btGetcode, etCode, etPhoneCode,
          forgetTitle, ivClearPhoneCode, llLoginCode, llPhoneCode, tvCodeError, tvCodeToPhone,
          tvContact, tvNext);
    }
    // Converts the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
