/*
 * Holds the views of the item_image layout, whose root is a SquareRelativeLayout from
 * com.luck.picture.lib. bind finds fiv, fl_camera, fl_fiv and iv_del below the root in that order
 * and throws with the name of the first one absent. The root is cast and the private constructor
 * called only after all four are found. inflate creates the tree and feeds it to bind, so both
 * entry points share these checks.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.org.lewenhealthy.R;

public final class ItemImageBinding implements ViewBinding {
  /**
   * Kept as SquareRelativeLayout, and getRoot returns that type, so callers can use it without
   * casting.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flFiv;

  @NonNull
  public final ImageView ivDel;

  private ItemImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull FrameLayout flCamera, @NonNull FrameLayout flFiv, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.flCamera = flCamera;
    this.flFiv = flFiv;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; the view is inflated unattached so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_fiv;
      FrameLayout flFiv = ViewBindings.findChildViewById(rootView, id);
      if (flFiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a root of another type that still has all four
      // children fails here with ClassCastException.
      return new ItemImageBinding((SquareRelativeLayout) rootView, fiv, flCamera, flFiv, ivDel);
    }
    // id holds the value set before the failed lookup; for example, if fiv exists but fl_camera
    // does not, the message names R.id.fl_camera and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
