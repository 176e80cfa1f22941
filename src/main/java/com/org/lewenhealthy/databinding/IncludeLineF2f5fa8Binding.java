/*
 * Gives typed access to the include_line_f2f5fa_8 layout, whose root is the only view bound. bind
 * copies the root into viewLine without searching children, so both fields name one view and the
 * only failure is a null root.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.lewenhealthy.R;

public final class IncludeLineF2f5fa8Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewLine;

  private IncludeLineF2f5fa8Binding(@NonNull View rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineF2f5fa8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineF2f5fa8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent; inflating with attachToRoot false
    // keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.include_line_f2f5fa_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineF2f5fa8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewLine is the root itself, not a child found by id, so it is never a different view from
    // getRoot.
    View viewLine = rootView;

    return new IncludeLineF2f5fa8Binding(rootView, viewLine);
  }
}
