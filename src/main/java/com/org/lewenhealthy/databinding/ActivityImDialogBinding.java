/*
 * Binds the activity_im_dialog layout: a FrameLayout root with a LinearLayout and two TextViews.
 * The inflate overloads end in bind, which resolves the three views by id. It returns the binding
 * or throws, naming the first missing one.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityImDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvDialogResume;

  @NonNull
  public final TextView tvMessageImOut;

  private ActivityImDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull TextView tvDialogResume, @NonNull TextView tvMessageImOut) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.tvDialogResume = tvDialogResume;
    this.tvMessageImOut = tvMessageImOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. It is added to afterwards when
    // attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.activity_im_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Order is ll_dialog, tv_dialog_resume, tv_message_im_out. A layout missing only
    // tv_message_im_out passes the first two checks and fails on the third, with id set to
    // R.id.tv_message_im_out.
    missingId: {
      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_resume;
      TextView tvDialogResume = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogResume == null) {
        break missingId;
      }

      id = R.id.tv_message_im_out;
      TextView tvMessageImOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageImOut == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityImDialogBinding((FrameLayout) rootView, llDialog, tvDialogResume,
          tvMessageImOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
