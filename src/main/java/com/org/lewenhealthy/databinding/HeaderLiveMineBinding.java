/*
 * Inflates or wraps the header_live_mine layout and exposes its LinearLayout root together with an
 * ImageView and a RecyclerView found by id. inflate always routes through bind, which checks each
 * view in turn and throws on the first one it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class HeaderLiveMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveOrder;

  @NonNull
  public final RecyclerView rvLiveOrder;

  private HeaderLiveMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiveOrder,
      @NonNull RecyclerView rvLiveOrder) {
    this.rootView = rootView;
    this.ivLiveOrder = ivLiveOrder;
    this.rvLiveOrder = rvLiveOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root for bind.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_live_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_live_order;
      ImageView ivLiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveOrder == null) {
        break missingId;
      }

      id = R.id.rv_live_order;
      RecyclerView rvLiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveOrder == null) {
        break missingId;
      }

      return new HeaderLiveMineBinding((LinearLayout) rootView, ivLiveOrder, rvLiveOrder);
    }
    // If iv_live_order is missing it is the id reported, even when rv_live_order is missing too,
    // because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
