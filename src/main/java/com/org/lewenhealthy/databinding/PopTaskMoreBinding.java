/*
 * Binds a ConstraintLayout-rooted layout whose only required child is the tv_dismiss text view.
 * Callers inflate the layout or hand an existing root to bind. bind returns the binding when
 * tv_dismiss is found, and otherwise throws a NullPointerException naming that ID.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class PopTaskMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  private PopTaskMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ConstraintLayout root rather than the parent. The root is attached by
    // addView only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, any failure reports tv_dismiss.
      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new PopTaskMoreBinding((ConstraintLayout) rootView, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
