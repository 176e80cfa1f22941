/*
 * Wraps the foot_recently_has layout, whose root is a single TextView. Inflation and binding
 * reduce to a null check and a cast, and no child views are looked up.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.org.lewenhealthy.R;

public final class FootRecentlyHasBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FootRecentlyHasBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootRecentlyHasBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds getRoot() wherever the text should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootRecentlyHasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so, and throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.foot_recently_has, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootRecentlyHasBinding bind(@NonNull View rootView) {
    // A null root is rejected by hand, since there is no lookup step that could fail and report
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the layout root is not a TextView.
    return new FootRecentlyHasBinding((TextView) rootView);
  }
}
