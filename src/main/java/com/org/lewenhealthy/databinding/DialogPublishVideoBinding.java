/*
 * Binds the publish-video dialog layout to two text views, back and dismiss, under a LinearLayout
 * root. inflate creates the tree and bind wraps it after confirming both children exist. A missing
 * child yields NullPointerException that names its resource instead of an instance.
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

public final class DialogPublishVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogVideoBack;

  @NonNull
  public final TextView tvDialogVideoDismiss;

  /**
   * Private constructor; bind is the only caller, so the two fields are set only after both
   * lookups succeed.
   */
  private DialogPublishVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogVideoBack, @NonNull TextView tvDialogVideoDismiss) {
    this.rootView = rootView;
    this.tvDialogVideoBack = tvDialogVideoBack;
    this.tvDialogVideoDismiss = tvDialogVideoDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and calling addView separately means the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishVideoBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order, back then dismiss. Whichever fails first sets the ID carried to the
    // throw below.
    missingId: {
      id = R.id.tv_dialog_video_back;
      TextView tvDialogVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoBack == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_dismiss;
      TextView tvDialogVideoDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoDismiss == null) {
        break missingId;
      }

      // Casting the root assumes dialog_publish_video's top element is a LinearLayout. Any other
      // root type throws ClassCastException here.
      return new DialogPublishVideoBinding((LinearLayout) rootView, tvDialogVideoBack,
          tvDialogVideoDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
