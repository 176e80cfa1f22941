/*
 * Gives typed access to the views of the activity_case_record_list layout, whose root is a
 * ConstraintLayout. The inflate overloads and bind all end in one bind call, which looks up five
 * views by ID, takes main directly from the root, and throws a NullPointerException naming the
 * first ID it fails to find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCaseRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same object as rootView, so main and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvTitle;

  private ActivityCaseRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rl, @NonNull FrameLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.refresh = refresh;
    this.rl = rl;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout parameters, so the returned view is
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_case_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseRecordListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was
    // missing; lookups follow field order, so iv_back is reported before refresh.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root itself, so it is taken by cast instead of lookup: findChildViewById
      // searches only below rootView and would never return it. No null check is needed because
      // rootView is non-null.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already held in main.
      return new ActivityCaseRecordListBinding((ConstraintLayout) rootView, ivBack, main, refresh,
          rl, title, tvTitle);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
