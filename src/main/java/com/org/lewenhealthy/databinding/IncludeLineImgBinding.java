/*
 * Keeps the root of the include_line_img layout and nothing else. inflate builds the tree, bind
 * rejects only a null view, and getRoot returns the same view bind was given.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.lewenhealthy.R;

public final class IncludeLineImgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLineImgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching done afterwards, so a null parent
    // works when attachToParent is false but fails in addView when it is true.
    View root = inflater.inflate(R.layout.include_line_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineImgBinding bind(@NonNull View rootView) {
    // No type or child check follows, so a view from another layout is accepted as well.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineImgBinding(rootView);
  }
}
