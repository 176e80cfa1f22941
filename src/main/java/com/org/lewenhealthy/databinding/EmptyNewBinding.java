/*
 * Binds the empty_new layout: a LinearLayout root that also serves as llEmpty, holding the iv_icon
 * image and the tv_empty text. bind checks the two child ids in turn and throws for the first one
 * missing; the root needs no lookup because it is the view passed in. The inflate overloads feed
 * bind a freshly inflated tree.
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

public final class EmptyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  private EmptyNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated view; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.empty_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the first missing id wins: if iv_icon and tv_empty are both
      // absent, the message names only iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout itself is the ll_empty view.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // findChildViewById looks only below the root, which is why llEmpty comes from the cast
      // above rather than from a lookup.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView and llEmpty are the same object, so getRoot() and llEmpty refer to one view.
      return new EmptyNewBinding((LinearLayout) rootView, ivIcon, llEmpty, tvEmpty);
    }

    @SuppressWarnings("NullableProblems")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
