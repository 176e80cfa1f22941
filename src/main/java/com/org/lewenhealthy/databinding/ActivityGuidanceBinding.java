/*
 * Binds the activity_guidance layout, whose root is a ConstraintLayout, and exposes an ImageView,
 * a FrameLayout and three TextViews, plus the root itself a second time as main. The inflate
 * overloads build the tree and pass it to bind. bind resolves five views by id and assigns main
 * without a lookup. Any absent view stops construction with an exception that names it.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from a lookup, so main
   * and getRoot() always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityGuidanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull FrameLayout title, @NonNull TextView tvDesc,
      @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the tree is returned detached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Neither a lookup nor a change to id is needed because the root is the main view itself.
      // Because of the step order, a missing iv_back is reported first, while a root that is not a
      // ConstraintLayout fails here with ClassCastException before title is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point the same cast on main has already succeeded, so this one cannot fail.
      return new ActivityGuidanceBinding((ConstraintLayout) rootView, ivBack, main, title, tvDesc,
          tvResult, tvTitle);
    }
    // Reached only from a break; id still holds the resource id of the first missing view, for
    // example R.id.tv_desc if title was found but tv_desc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
