/*
 * Wraps the permission wait dialog layout, whose LinearLayout root is the only view held, with no
 * children bound. inflate produces the root, and bind only checks it for null and casts it.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.lewenhealthy.R;

public final class PermissionDialogWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PermissionDialogWaitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the LinearLayout itself. It is added to the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogWaitBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException with the message "rootView" before the cast runs.
    // A root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PermissionDialogWaitBinding((LinearLayout) rootView);
  }
}
