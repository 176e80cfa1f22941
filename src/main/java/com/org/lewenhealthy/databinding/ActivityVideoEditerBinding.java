/*
 * Gives typed access to the video-editor layout: a UGCKitVideoEdit child and a second child held
 * only as a plain View. bind resolves video_edit first, then video_edit_layout, and builds the
 * binding only when both exist. The inflate overloads just create the tree and hand it to bind,
 * and the RelativeLayout root is kept private and returned by getRoot.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.tencent.qcloud.ugckit.UGCKitVideoEdit;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class ActivityVideoEditerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoEdit videoEdit;

  /**
   * Typed as View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View videoEditLayout;

  private ActivityVideoEditerBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoEdit videoEdit, @NonNull View videoEditLayout) {
    this.rootView = rootView;
    this.videoEdit = videoEdit;
    this.videoEditLayout = videoEditLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached even when a parent is given; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_video_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      UGCKitVideoEdit videoEdit = ViewBindings.findChildViewById(rootView, R.id.video_edit);
      if (videoEdit == null) {
        id = R.id.video_edit;
        break missingId;
      }
      View videoEditLayout = ViewBindings.findChildViewById(rootView, R.id.video_edit_layout);
      if (videoEditLayout == null) {
        id = R.id.video_edit_layout;
        break missingId;
      }
      return new ActivityVideoEditerBinding((RelativeLayout) rootView, videoEdit, videoEditLayout);
    }
    // getResourceName turns the integer ID into its full resource name for the message, and itself
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
