/*
 * Exposes the views of the adapter_course layout through final typed fields: a card, an icon, two
 * RelativeLayout containers and four text views under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the children in a fixed order and treats the root
 * itself as llItem. If any child ID is absent, bind stops at the first one and throws a
 * NullPointerException with that resource name. As a result, a returned binding has every field
 * set and llItem refers to the same object as getRoot.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterCourseBinding implements ViewBinding {
  /**
   * Top of the inflated tree. llItem holds this same view under a second name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCourse;

  @NonNull
  public final ImageView ivIconCourse;

  /**
   * Not a separate child: bind assigns it the root view, so changes made through llItem affect the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final RelativeLayout rlPeriod;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor that only stores references. bind has already proved every argument
   * non-null before calling it.
   */
  private AdapterCourseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCourse,
      @NonNull ImageView ivIconCourse, @NonNull ConstraintLayout llItem,
      @NonNull RelativeLayout rlPeriod, @NonNull RelativeLayout rlPrice,
      @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCourse = cvCourse;
    this.ivIconCourse = ivIconCourse;
    this.llItem = llItem;
    this.rlPeriod = rlPeriod;
    this.rlPrice = rlPrice;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent, so the root is created detached with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation. Attachment happens
    // solely in the addView branch, so the view is added at most once, and that branch needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. A break thus carries the failing ID to the throw
    // below, and with several missing views the earliest in this sequence is the one reported.
    missingId: {
      id = R.id.cv_course;
      CardView cvCourse = ViewBindings.findChildViewById(rootView, id);
      if (cvCourse == null) {
        break missingId;
      }

      id = R.id.iv_icon_course;
      ImageView ivIconCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCourse == null) {
        break missingId;
      }

      // No lookup is needed because the row's root is the item container. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining children
      // are searched.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.rl_period;
      RelativeLayout rlPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlPeriod == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving the same object as llItem.
      return new AdapterCourseBinding((ConstraintLayout) rootView, cvCourse, ivIconCourse, llItem,
          rlPeriod, rlPrice, tvPeriod, tvPrice, tvSubTitle, tvTitle);
    }
    // Resolves the ID to a name like package:id/tv_price so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
