/*
 * Binds the video-effect layout, whose only required child is a UGCKitVideoEffect, to a typed
 * field alongside its RelativeLayout root. inflate builds the tree, adds it to the given parent if
 * asked, and calls bind. bind does the single lookup and throws a NullPointerException with the
 * resource name when it fails.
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
import com.tencent.qcloud.ugckit.UGCKitVideoEffect;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class ActivityVideoEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoEffect videoEffectLayout;

  private ActivityVideoEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoEffect videoEffectLayout) {
    this.rootView = rootView;
    this.videoEffectLayout = videoEffectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent, so the root gets no layout params from a
    // parent and is never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEffectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      UGCKitVideoEffect videoEffectLayout = ViewBindings.findChildViewById(rootView, R.id.video_effect_layout);
      if (videoEffectLayout == null) {
        id = R.id.video_effect_layout;
        break missingId;
      }
      // The unchecked cast assumes the layout's root is a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityVideoEffectBinding((RelativeLayout) rootView, videoEffectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
