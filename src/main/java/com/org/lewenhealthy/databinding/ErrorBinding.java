/*
 * Binds the error layout: a LinearLayout root that doubles as llError, with an iv_icon image and a
 * tv_error text inside. bind resolves iv_icon first and then tv_error, throwing a
 * NullPointerException that names the first id it cannot find. The inflate overloads create the
 * tree and pass it on to bind.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvError;

  private ErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llError = llError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root has to be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater; it is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_icon is missing, the check for tv_error is never reached, so the message names
      // iv_icon even when both views are absent.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout itself is the ll_error view.
      LinearLayout llError = (LinearLayout) rootView;

      // tv_error is searched among the root's descendants; a root that is not a ViewGroup yields
      // null and leads to the exception.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Casting rootView twice gives the same LinearLayout, stored both as the root and as
      // llError.
      return new ErrorBinding((LinearLayout) rootView, ivIcon, llError, tvError);
    }

    @SuppressWarnings("NullableProblems")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
