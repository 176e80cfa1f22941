/*
 * Wraps the foot_recently layout, whose root is itself a TextView with no child views bound. bind
 * therefore only checks for null and casts, and getRoot() is the sole view exposed.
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

public final class FootRecentlyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FootRecentlyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated TextView is returned detached, and only parent's
    // layout params are applied.
    View root = inflater.inflate(R.layout.foot_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootRecentlyBinding bind(@NonNull View rootView) {
    // With no id lookups to report, a null root gets this explicit check, and the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new FootRecentlyBinding((TextView) rootView);
  }
}
