/*
 * Binds the newer privacy-policy dialog layout to six text views under a LinearLayout root:
 * cancel, confirm, and two numbered pairs of privacy text. It reuses the resource names tv_cancel
 * and tv_confirm also bound by DialogPrivacyPolicyBinding. Because lookups search only beneath the
 * given root, each binding resolves those IDs inside its own tree. inflate feeds bind, and bind
 * alone constructs instances after all six lookups succeed.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class DialogPrivacyPolicyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvPrivacyNew1;

  @NonNull
  public final TextView tvPrivacyNew2;

  /**
   * Six children plus the root are stored as final fields, so a binding never changes which views
   * it points to.
   */
  private DialogPrivacyPolicyNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPrivacy1,
      @NonNull TextView tvPrivacy2, @NonNull TextView tvPrivacyNew1,
      @NonNull TextView tvPrivacyNew2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPrivacyNew1 = tvPrivacyNew1;
    this.tvPrivacyNew2 = tvPrivacyNew2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses dialog_privacy_policy_new. Passing a view from a different layout to
    // bind works only if that tree contains all six IDs beneath a LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_privacy_policy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyNewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run top to bottom. For example, if only tv_privacy_new2 is missing, five lookups
    // succeed, id ends at R.id.tv_privacy_new2, and the break skips construction.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Resource names tv_privacy_1 and tv_privacy_new1 differ in underscore placement, but both
      // map to camel-case fields, tvPrivacy1 and tvPrivacyNew1.
      id = R.id.tv_privacy_1;
      TextView tvPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_2;
      TextView tvPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_new1;
      TextView tvPrivacyNew1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNew1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_new2;
      TextView tvPrivacyNew2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNew2 == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyNewBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvPrivacy1, tvPrivacy2, tvPrivacyNew1, tvPrivacyNew2);
    }
    // The message joins the fixed prefix with the full resource name, giving one line that
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
