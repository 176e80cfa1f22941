/*
 * Binds the publish-error dialog layout to three text views: an error message and two choices,
 * publish and no-publish, under a LinearLayout root. Instances come only from bind, which inflate
 * also calls. bind checks the three IDs in order and throws at the first missing one, so a
 * returned binding holds every view.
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

public final class DialogPublishBbsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNoPublish;

  @NonNull
  public final TextView tvDialogPublish;

  @NonNull
  public final TextView tvPublishError;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private DialogPublishBbsErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNoPublish, @NonNull TextView tvDialogPublish,
      @NonNull TextView tvPublishError) {
    this.rootView = rootView;
    this.tvDialogNoPublish = tvDialogNoPublish;
    this.tvDialogPublish = tvDialogPublish;
    this.tvPublishError = tvPublishError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBbsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent, so the root is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBbsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param purposes only. Attaching is left to the explicit
    // branch below.
    View root = inflater.inflate(R.layout.dialog_publish_bbs_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBbsErrorBinding bind(@NonNull View rootView) {
    int id;
    // A failure on tv_dialog_no_publish, the first lookup, stops the search immediately. The other
    // two IDs are not checked, and the exception names that first one.
    missingId: {
      id = R.id.tv_dialog_no_publish;
      TextView tvDialogNoPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNoPublish == null) {
        break missingId;
      }

      id = R.id.tv_dialog_publish;
      TextView tvDialogPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_error;
      TextView tvPublishError = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishError == null) {
        break missingId;
      }

      return new DialogPublishBbsErrorBinding((LinearLayout) rootView, tvDialogNoPublish,
          tvDialogPublish, tvPublishError);
    }
    // If the id itself were unknown to the resources, getResourceName would throw its own
    // exception before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
