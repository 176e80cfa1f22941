/*
 * Gives typed access to the views of the activity_pay_success layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up nine child views by id in a fixed order,
 * then either builds the binding or throws with the name of the first id it could not find. Every
 * field is final and set only in the private constructor, so instances come only from inflate or
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPays;

  @NonNull
  public final TextView tvToMsg;

  @NonNull
  public final TextView tvToMsgs;

  @NonNull
  public final TextView tvToMsgss;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layout, @NonNull TextView tvMsg, @NonNull TextView tvPays,
      @NonNull TextView tvToMsg, @NonNull TextView tvToMsgs, @NonNull TextView tvToMsgss) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.tvMsg = tvMsg;
    this.tvPays = tvPays;
    this.tvToMsg = tvToMsg;
    this.tvToMsgs = tvToMsgs;
    this.tvToMsgss = tvToMsgss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given LayoutParams by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams can be built from it. attachToRoot is
    // false and attaching is done below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the block is left, id still
    // names the view that was not found.
    int id;
    ConstraintLayout clTop;
    missingId: {
      id = R.id.clTop;
      clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // This id is written tv_pays, in a different style from the camel-case ids around it, while
      // the field is tvPays.
      id = R.id.tv_pays;
      TextView tvPays = ViewBindings.findChildViewById(rootView, id);
      if (tvPays == null) {
        break missingId;
      }

      id = R.id.tvToMsg;
      TextView tvToMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvToMsg == null) {
        break missingId;
      }

      id = R.id.tvToMsgs;
      TextView tvToMsgs = ViewBindings.findChildViewById(rootView, id);
      if (tvToMsgs == null) {
        break missingId;
      }

      id = R.id.tvToMsgss;
      TextView tvToMsgss = ViewBindings.findChildViewById(rootView, id);
      if (tvToMsgss == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, clTop, ivBack, ivIcon,
          layout, tvMsg, tvPays, tvToMsg, tvToMsgs, tvToMsgss);
    }
    // For example, if only tvMsg is absent, the first four lookups succeed, id holds R.id.tvMsg,
    // and the message ends with a resource name of the form package:id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
