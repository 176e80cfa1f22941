/*
 * Binds the edit password screen. inflate builds R.layout.activity_edit_pass with a LinearLayout
 * root, and bind looks up five child views in a fixed order before calling the private
 * constructor. The first absent id aborts binding with a NullPointerException that names it.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityEditPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private: only bind constructs this, and only with views that have passed their null checks.
   */
  private ActivityEditPassBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEye,
      @NonNull EditText etPass, @NonNull TextView tvForgetPass, @NonNull TextView tvSave,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.etPass = etPass;
    this.tvForgetPass = tvForgetPass;
    this.tvSave = tvSave;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout root, not the parent, for bind to
    // search. attaching, when asked, is done by the addView that follows, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPassBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // On any null lookup, control breaks to the throw below with id naming that view; a later
    // absent view goes unreported.
    missingId: {
      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_title_2, even though the field is named tvTitle2.
      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityEditPassBinding((LinearLayout) rootView, cbEye, etPass, tvForgetPass,
          tvSave, tvTitle2);
    }
    // Converts the failed numeric id into its resource name, such as "...:id/et_pass", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
