/*
 * Wraps the video-deleted layout's LinearLayout root together with its two ImageView children,
 * ivBack and ivMore. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves both children in declaration order and builds the binding only when every lookup
 * succeeds; otherwise it throws with the first absent ID.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class ActivityVideoDeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  private ActivityVideoDeletedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDeletedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDeletedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // explicitly, so a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_video_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDeletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      // Reached only after ivBack was found, so when both are absent the exception names iv_back,
      // not iv_more.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        id = R.id.iv_more;
        break missingId;
      }
      // The cast throws ClassCastException if a view of another type is passed as the root.
      return new ActivityVideoDeletedBinding((LinearLayout) rootView, ivBack, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
