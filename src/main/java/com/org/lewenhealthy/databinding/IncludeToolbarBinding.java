/*
 * Holds the views of the include_toolbar layout: the FrameLayout root, also exposed as flToolbar,
 * and five children found by id. inflate creates the tree and passes it to bind. bind casts the
 * root first, then looks up iv_back, iv_close, tv_right, tv_title and tv_title_left in that order.
 * It stops at the first absent one with an exception naming it, so the private constructor runs
 * only when all five exist and every field is non-null.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind casts the root and passes it under both names.
   */
  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Private, so bind is the only way to get an instance; the parameter order must match the call
   * at the end of bind.
   */
  private IncludeToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned and bound; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before any child is
      // searched.
      FrameLayout flToolbar = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      return new IncludeToolbarBinding((FrameLayout) rootView, flToolbar, ivBack, ivClose, tvRight,
          tvTitle, tvTitleLeft);
    }
    // id still holds the value set just before the failed lookup; for instance, if tv_right is
    // absent, the message carries the resource name of R.id.tv_right, and tv_title and
    // tv_title_left are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
