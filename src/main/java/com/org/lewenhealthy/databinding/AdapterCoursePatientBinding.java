/*
 * Binds the adapter_course_patient layout, whose RelativeLayout root holds an icon and three text
 * views. inflate builds the tree and calls bind. bind finds the icon, takes the root as llItem,
 * then finds the text views, throwing at the first ID it cannot resolve. A returned binding has
 * every field non-null, and llItem is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterCoursePatientBinding implements ViewBinding {
  /**
   * Root of the tree, typed as RelativeLayout to match the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconCourse;

  /**
   * Alias of the root view: bind assigns it by cast rather than by an ID search.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has checked all four looked-up views.
   */
  private AdapterCoursePatientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconCourse, @NonNull RelativeLayout llItem, @NonNull TextView tvPeriod,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconCourse = ivIconCourse;
    this.llItem = llItem;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoursePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoursePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent only shapes layout params, and addView attaches the view
    // afterwards if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_course_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoursePatientBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out reports exactly the view that was missing.
    // Order matters: if both the icon and tv_price are absent, only iv_icon_course is named.
    missingId: {
      id = R.id.iv_icon_course;
      ImageView ivIconCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCourse == null) {
        break missingId;
      }

      // Runs after the icon is found. A root of another type throws ClassCastException here, not
      // the missing-view error.
      RelativeLayout llItem = (RelativeLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCoursePatientBinding((RelativeLayout) rootView, ivIconCourse, llItem,
          tvPeriod, tvPrice, tvTitle);
    }
    // Converts the numeric ID to its resource name so the failure message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
