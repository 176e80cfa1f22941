/*
 * Inflates or attaches the video-cut layout and exposes its single UGCKitVideoCut child as a typed
 * field. Both inflate overloads lead into bind, which looks up the child under the root. bind
 * either builds the binding or throws with the missing ID's name, and getRoot returns the
 * RelativeLayout the layout was inflated into.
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
import com.tencent.qcloud.ugckit.UGCKitVideoCut;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class ActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoCut videoCutterLayout;

  private ActivityVideoCutBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoCut videoCutterLayout) {
    this.rootView = rootView;
    this.videoCutterLayout = videoCutterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The view is attached by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // findChildViewById searches below rootView and not rootView itself, so this ID must be on a
      // descendant.
      UGCKitVideoCut videoCutterLayout = ViewBindings.findChildViewById(rootView, R.id.video_cutter_layout);
      if (videoCutterLayout == null) {
        id = R.id.video_cutter_layout;
        break missingId;
      }
      return new ActivityVideoCutBinding((RelativeLayout) rootView, videoCutterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
