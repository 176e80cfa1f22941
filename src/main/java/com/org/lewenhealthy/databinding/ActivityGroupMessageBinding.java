/*
 * Binds the activity_group_message layout: a LinearLayout root holding an ImageView, a
 * RecyclerView and a TextView. The inflate overloads build the tree and hand it to bind. bind
 * resolves the three views once and exposes them as final fields, or throws if one of them is
 * missing.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityGroupMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView teamMember;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityGroupMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView teamMember, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.teamMember = teamMember;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root is created without a parent's layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here to build layout params. The view is added to it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_group_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Checked in the order iv_back, team_member, tv_top_title. If team_member and tv_top_title
    // were both absent, the error would name team_member, because the block exits before the third
    // lookup.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.team_member;
      RecyclerView teamMember = ViewBindings.findChildViewById(rootView, id);
      if (teamMember == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGroupMessageBinding((LinearLayout) rootView, ivBack, teamMember,
          tvTopTitle);
    }
    // The failure is raised as a NullPointerException, not as a resource exception, so handlers
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
