/*
 * Wraps the include_home_list_content layout, whose only bound view is its root, a single
 * TextView.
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

import java.util.Objects;

public final class IncludeHomeListContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private IncludeHomeListContentBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the TextView. Attaching, if
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_home_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeListContentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is needed because tvContent and rootView are the same TextView, and a root
    // of any other type throws ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new IncludeHomeListContentBinding((TextView) rootView, tvContent);
  }
}
