/*
 * Wraps a pager item layout made of a RelativeLayout root holding one PhotoView. inflate turns the
 * layout resource into views and hands the root to bind. bind finds the PhotoView by ID and throws
 * a NullPointerException naming that ID when it is absent, so photoView is never null on a
 * returned binding.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.photoview.view.PhotoView;

public final class LayoutPerviewBitmapViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private LayoutPerviewBitmapViewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerviewBitmapViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerviewBitmapViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, and the parent is used only for layout
    // parameters. The root is attached by addView when attachToParent is set, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_perview_bitmap_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerviewBitmapViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, id is always R.id.photoView whenever the error path runs.
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast requires the item's root to be a RelativeLayout, or ClassCastException is thrown.
      return new LayoutPerviewBitmapViewpagerItemBinding((RelativeLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
