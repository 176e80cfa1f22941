/*
 * Binds a layout whose root is itself a TextView with no children bound, so getRoot() returns the
 * only view. bind rejects a null root and casts the rest, and both inflate overloads route through
 * it.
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

public final class PopLocationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopLocationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the TextView itself. It is added to the parent only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocationBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a NullPointerException with the message "rootView". A
    // non-TextView root fails the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopLocationBinding((TextView) rootView);
  }
}
