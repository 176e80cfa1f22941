/*
 * Gives typed access to the gv_filter_image layout, whose root is a SquareRelativeLayout from
 * com.luck.picture.lib and whose tree holds three ImageViews, two FrameLayouts and a TextView.
 * Both inflate methods end in bind, which resolves the six children in order and either builds the
 * holder or throws for the first absent id.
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

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.org.lewenhealthy.R;

public final class GvFilterImageBinding implements ViewBinding {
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

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvErrorUpload;

  private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull FrameLayout flCamera, @NonNull FrameLayout flFiv, @NonNull ImageView ivDel,
      @NonNull ImageView ivVideo, @NonNull TextView tvErrorUpload) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.flCamera = flCamera;
    this.flFiv = flFiv;
    this.ivDel = ivDel;
    this.ivVideo = ivVideo;
    this.tvErrorUpload = tvErrorUpload;
  }

  /**
   * Returns the SquareRelativeLayout type rather than a plain View, so callers can use that
   * class's members without a cast.
   */
  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout parameters; attachToParent then
    // adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a miss reports the view that was not found.
    int id;
    // Lookup order is fiv, fl_camera, fl_fiv, iv_del, iv_video, tv_error_upload; if fl_camera and
    // iv_del were both missing the message would name only fl_camera, since the first break ends
    // the search.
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

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_error_upload;
      TextView tvErrorUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpload == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a SquareRelativeLayout,
      // otherwise it throws ClassCastException.
      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, flCamera, flFiv, ivDel,
          ivVideo, tvErrorUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
