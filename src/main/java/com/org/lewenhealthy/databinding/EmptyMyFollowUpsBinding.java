/*
 * Binds the empty_my_follow_ups layout, exposing its ConstraintLayout root and the required
 * iv_emptys image. The inflate overloads create the view tree and hand it to bind; bind resolves
 * the image once and stores it, so later access through ivEmptys does no further lookups.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class EmptyMyFollowUpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptys;

  private EmptyMyFollowUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptys) {
    this.rootView = rootView;
    this.ivEmptys = ivEmptys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMyFollowUpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMyFollowUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the same inflated view is passed to bind whether or
    // not it is then added to parent.
    View root = inflater.inflate(R.layout.empty_my_follow_ups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMyFollowUpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked here; when it is missing, execution skips the return and reaches
      // the throw with id equal to R.id.iv_emptys.
      id = R.id.iv_emptys;
      ImageView ivEmptys = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptys == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the NullPointerException used for missing ids.
      return new EmptyMyFollowUpsBinding((ConstraintLayout) rootView, ivEmptys);
    }

    @SuppressWarnings("NullableProblems")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
