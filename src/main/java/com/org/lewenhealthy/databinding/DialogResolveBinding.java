/*
 * Binds the resolve dialog layout to two buttons, btnCancle and btnOk, under a LinearLayout root.
 * inflate and bind are the only entry points, and both end in bind's checks. A returned binding
 * therefore holds both buttons, and a missing one raises NullPointerException naming its resource.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class DialogResolveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view under btn_cancle must be a Button or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  private DialogResolveBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.dialog_resolve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResolveBinding bind(@NonNull View rootView) {
    int id;
    // If btn_cancle is missing, id stays at that ID and btn_ok is never searched.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogResolveBinding((LinearLayout) rootView, btnCancle, btnOk);
    }
    // The resource name makes the failure readable, for example ending in id/btn_ok when only the
    // second button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
