/*
 * Binds the activity_new_message layout to a LinearLayout root and eight child views: a back
 * image, two row containers and five text views. inflate reads the layout and hands its root to
 * bind. bind looks up each child by id in field order and builds the instance only when all eight
 * are found. Otherwise it throws, naming the first missing id. The fields are final and set once,
 * so they stay tied to the tree they came from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityNewMessageBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvInteractionContent;

  @NonNull
  public final TextView tvInteractionHot;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemHot;

  private ActivityNewMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llInteraction, @NonNull LinearLayout llSystem,
      @NonNull TextView tvClearAll, @NonNull TextView tvInteractionContent,
      @NonNull TextView tvInteractionHot, @NonNull TextView tvSystemContent,
      @NonNull TextView tvSystemHot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llInteraction = llInteraction;
    this.llSystem = llSystem;
    this.tvClearAll = tvClearAll;
    this.tvInteractionContent = tvInteractionContent;
    this.tvInteractionHot = tvInteractionHot;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemHot = tvSystemHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if any, only provides layout params, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_message, parent, false);
    // Attaching with a null parent throws NullPointerException, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_interaction_content;
      TextView tvInteractionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionContent == null) {
        break missingId;
      }

      id = R.id.tv_interaction_hot;
      TextView tvInteractionHot = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionHot == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_hot;
      TextView tvSystemHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemHot == null) {
        break missingId;
      }

      // All eight children were found; the root cast is unchecked and fails with
      // ClassCastException if the top view is not a LinearLayout.
      return new ActivityNewMessageBinding((LinearLayout) rootView, ivBack, llInteraction, llSystem,
          tvClearAll, tvInteractionContent, tvInteractionHot, tvSystemContent, tvSystemHot);
    }
    // Only a break leads here. If, say, tv_system_hot were the first missing view, id would hold
    // R.id.tv_system_hot, and that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
