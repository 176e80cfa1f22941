/*
 * Binds the login-no-register dialog layout to four text views: a title, a content line and cancel
 * and confirm views, under a LinearLayout root. inflate creates the view tree and hands it to
 * bind. bind resolves each child by ID, then builds the instance through the private constructor.
 * If any child is missing, no instance is returned, so callers can use every field without null
 * checks.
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

public final class DialogLoginNoRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogPhoneCancel;

  @NonNull
  public final TextView tvDialogPhoneConfirm;

  @NonNull
  public final TextView tvDialogPhoneContent;

  @NonNull
  public final TextView tvDialogPhoneTitle;

  /**
   * Arguments arrive in the same order bind looks them up: cancel, confirm, content, title.
   */
  private DialogLoginNoRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogPhoneCancel, @NonNull TextView tvDialogPhoneConfirm,
      @NonNull TextView tvDialogPhoneContent, @NonNull TextView tvDialogPhoneTitle) {
    this.rootView = rootView;
    this.tvDialogPhoneCancel = tvDialogPhoneCancel;
    this.tvDialogPhoneConfirm = tvDialogPhoneConfirm;
    this.tvDialogPhoneContent = tvDialogPhoneContent;
    this.tvDialogPhoneTitle = tvDialogPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginNoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here, so this binding only matches dialog_login_no_register.
    View root = inflater.inflate(R.layout.dialog_login_no_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNoRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing child is reported. A layout lacking both tv_dialog_phone_content and
    // tv_dialog_phone_title fails on content, and title is never checked.
    missingId: {
      id = R.id.tv_dialog_phone_cancel;
      TextView tvDialogPhoneCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPhoneCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_phone_confirm;
      TextView tvDialogPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPhoneConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_phone_content;
      TextView tvDialogPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_phone_title;
      TextView tvDialogPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPhoneTitle == null) {
        break missingId;
      }

      return new DialogLoginNoRegisterBinding((LinearLayout) rootView, tvDialogPhoneCancel,
          tvDialogPhoneConfirm, tvDialogPhoneContent, tvDialogPhoneTitle);
    }
    // id keeps the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
