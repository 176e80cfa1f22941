/*
 * Gives typed access to the views of the activity_course_detail layout: a root LinearLayout with
 * an ImageView, a SlidingTabLayout, a JzvdStdCourse and a ViewPager below it. Both inflate
 * overloads hand the inflated root to bind, which finds each view by ID and returns an instance
 * only when all four exist; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.course.JzvdStdCourse;
import com.org.lewenhealthy.views.SlidingTabLayout;

public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final JzvdStdCourse videoplayer;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout stl, @NonNull JzvdStdCourse videoplayer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stl = stl;
    this.videoplayer = videoplayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, leaving it to the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the inflated root rather than the parent; a
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each setting id before it searches, so after a break id names
    // the first view that is absent; with both stl and view_pager missing, stl is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdCourse videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws a
      // ClassCastException here instead of the missing-ID error.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, ivBack, stl, videoplayer,
          viewPager);
    }
    // Reached only after a break; getResourceName gives the package:type/entry form of the ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
