/*
 * Binds the topic-detail toolbar, a LinearLayout root holding back and share images and a
 * separator view. bind looks up iv_back, iv_share and view_line in that order and throws on the
 * first one missing, naming it by resource name. llToolbar needs no lookup because it is the root.
 * Both inflate overloads feed the inflated root into bind.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class LayoutTopicDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final View viewLine;

  private LayoutTopicDetailToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull LinearLayout llToolbar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llToolbar = llToolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the toolbar root instead of the parent, and addView attaches it
    // only on request. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the error path reports the ID that failed.
    // For example, a layout lacking view_line fails after both images were found, and the message
    // names view_line.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root layout itself is the toolbar container.
      LinearLayout llToolbar = (LinearLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and llToolbar receive the same object, so getRoot() and llToolbar refer to one
      // view. Both casts need the root to be a LinearLayout.
      return new LayoutTopicDetailToolbarBinding((LinearLayout) rootView, ivBack, ivShare,
          llToolbar, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
