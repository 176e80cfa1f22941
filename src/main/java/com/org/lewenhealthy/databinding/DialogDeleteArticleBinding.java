/*
 * Wraps the delete-article dialog layout, whose root is a LinearLayout, in an object that holds
 * typed references to its cancel and confirm text views. Both inflate overloads end in bind. bind
 * either returns a complete instance or throws, so each public field is non-null on any instance a
 * caller receives.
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

public final class DialogDeleteArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelDelete;

  @NonNull
  public final TextView tvConfirmDelete;

  /**
   * Private, so only bind creates instances, and only after both lookups have returned a view.
   */
  private DialogDeleteArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelDelete, @NonNull TextView tvConfirmDelete) {
    this.rootView = rootView;
    this.tvCancelDelete = tvCancelDelete;
    this.tvConfirmDelete = tvConfirmDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteArticleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return. id still holds the ID that failed, so the
    // exception below names the first missing view. If tv_cancel_delete is absent,
    // tv_confirm_delete is never searched.
    missingId: {
      id = R.id.tv_cancel_delete;
      TextView tvCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDelete == null) {
        break missingId;
      }

      id = R.id.tv_confirm_delete;
      TextView tvConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDelete == null) {
        break missingId;
      }

      return new DialogDeleteArticleBinding((LinearLayout) rootView, tvCancelDelete,
          tvConfirmDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
