/*
 * Binds the activity_info_permission layout: a LinearLayout root with two LineControllerView rows,
 * two LinearLayouts and one TextView. Both inflate overloads build the tree and pass it to bind.
 * bind looks up the five views in a fixed order and either returns a binding holding them all or
 * throws, naming the first one absent. The fields are final and set only by the private
 * constructor, so bind is the single way to obtain an instance.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;

public final class ActivityInfoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView lcvInfo;

  @NonNull
  public final LineControllerView lcvPermission;

  @NonNull
  public final LinearLayout llCheckUpdates;

  /**
   * Separate view from llCheckUpdates: bind fills it from R.id.ll_check_updatess and the other
   * from R.id.ll_check_updates.
   */
  @NonNull
  public final LinearLayout llCheckUpdatess;

  @NonNull
  public final TextView push;

  private ActivityInfoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView lcvInfo, @NonNull LineControllerView lcvPermission,
      @NonNull LinearLayout llCheckUpdates, @NonNull LinearLayout llCheckUpdatess,
      @NonNull TextView push) {
    this.rootView = rootView;
    this.lcvInfo = lcvInfo;
    this.lcvPermission = lcvPermission;
    this.llCheckUpdates = llCheckUpdates;
    this.llCheckUpdatess = llCheckUpdatess;
    this.push = push;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached and without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout params, and adding happens next on
    // request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_info_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Five lookups in order. If ll_check_updates is missing, lcv_info and lcv_permission succeed,
    // id becomes R.id.ll_check_updates, and ll_check_updatess and push are never checked.
    missingId: {
      id = R.id.lcv_info;
      // The generic lookup result is cast to the declared LineControllerView, so a view of another
      // class under lcv_info throws ClassCastException instead of reaching the missing-view path.
      LineControllerView lcvInfo = ViewBindings.findChildViewById(rootView, id);
      if (lcvInfo == null) {
        break missingId;
      }

      id = R.id.lcv_permission;
      LineControllerView lcvPermission = ViewBindings.findChildViewById(rootView, id);
      if (lcvPermission == null) {
        break missingId;
      }

      id = R.id.ll_check_updates;
      LinearLayout llCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdates == null) {
        break missingId;
      }

      id = R.id.ll_check_updatess;
      LinearLayout llCheckUpdatess = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdatess == null) {
        break missingId;
      }

      id = R.id.push;
      TextView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type fails here with ClassCastException
      // after all lookups have passed.
      return new ActivityInfoPermissionBinding((LinearLayout) rootView, lcvInfo, lcvPermission,
          llCheckUpdates, llCheckUpdatess, push);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
