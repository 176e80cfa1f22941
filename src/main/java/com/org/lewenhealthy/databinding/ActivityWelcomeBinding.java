/*
 * Binds the welcome layout: a RelativeLayout root holding a follow-all icon, a RecyclerView list
 * and three text views. bind resolves the five children in field order and either builds the
 * binding with all of them or throws a NullPointerException with the first ID it could not find.
 * Both inflate overloads create the tree and pass it to bind, attaching it to a parent only when
 * asked.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFollowAll;

  /**
   * Only the RecyclerView reference is captured; no adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoAttention;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The field name tvWelcome2 maps to the underscored resource ID tv_welcome_2.
   */
  @NonNull
  public final TextView tvWelcome2;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFollowAll,
      @NonNull RecyclerView rvList, @NonNull TextView tvNoAttention, @NonNull TextView tvWelcome,
      @NonNull TextView tvWelcome2) {
    this.rootView = rootView;
    this.ivFollowAll = ivFollowAll;
    this.rvList = rvList;
    this.tvNoAttention = tvNoAttention;
    this.tvWelcome = tvWelcome;
    this.tvWelcome2 = tvWelcome2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; with attachToParent true, the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      ImageView ivFollowAll = ViewBindings.findChildViewById(rootView, R.id.iv_follow_all);
      if (ivFollowAll == null) {
        id = R.id.iv_follow_all;
        break missingId;
      }
      // Reached only once iv_follow_all was found; each later check likewise depends on every
      // earlier one passing.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }
      TextView tvNoAttention = ViewBindings.findChildViewById(rootView, R.id.tv_no_attention);
      if (tvNoAttention == null) {
        id = R.id.tv_no_attention;
        break missingId;
      }
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, R.id.tv_welcome);
      if (tvWelcome == null) {
        id = R.id.tv_welcome;
        break missingId;
      }
      // Example: with tv_welcome present but tv_welcome_2 missing, four lookups succeed and the
      // exception reports tv_welcome_2.
      TextView tvWelcome2 = ViewBindings.findChildViewById(rootView, R.id.tv_welcome_2);
      if (tvWelcome2 == null) {
        id = R.id.tv_welcome_2;
        break missingId;
      }
      // The root is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, ivFollowAll, rvList,
          tvNoAttention, tvWelcome, tvWelcome2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
