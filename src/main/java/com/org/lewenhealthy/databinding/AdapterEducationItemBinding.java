/*
 * Exposes the adapter_education_item layout, a ConstraintLayout root with two image views and
 * three text views, as final typed fields. inflate inflates the layout and passes the tree to
 * bind. bind resolves the five IDs in a fixed sequence and constructs the holder only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterEducationItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, which the caller attaches or reuses as the item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so every instance comes from bind with all five views already verified non-null.
   */
  private AdapterEducationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivMsg, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMsg = ivMsg;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attaching is done only by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_education_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEducationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each search is preceded by storing its ID, so a break out of this labeled block hands the
    // failing ID to the throw. With several views missing, the earliest in this sequence wins, for
    // instance iv_head before tv_update.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new AdapterEducationItemBinding((ConstraintLayout) rootView, ivHead, ivMsg, tvNum,
          tvTitle, tvUpdate);
    }
    // Looks up the resource name for the failing ID to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
