/*
 * Gives typed access to the include_login_title layout: a FrameLayout root and one child, ivBack.
 * inflate creates the tree and passes it to bind. bind finds iv_back below the root and only then
 * casts the root, so the private constructor runs only with both views present. If iv_back is
 * absent, bind throws rather than returning.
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

import com.org.lewenhealthy.R;

public final class IncludeLoginTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  private IncludeLoginTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null when attachToParent is true; the root is inflated
    // unattached so that bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.include_login_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type that also lacks iv_back
      // reports the missing view first; with iv_back present, it fails here with
      // ClassCastException.
      return new IncludeLoginTitleBinding((FrameLayout) rootView, ivBack);
    }
    // Reached only through the break, so id is R.id.iv_back and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
