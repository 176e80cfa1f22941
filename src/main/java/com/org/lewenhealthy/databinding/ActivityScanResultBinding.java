/*
 * Holds typed references to the views of R.layout.activity_scan_result, so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind can also be called on a tree that is already inflated: it resolves each required
 * child by id and only then builds the instance. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot and as the main field. Every reference is set once in the
 * constructor and never changes afterwards.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind stores this same object in main as well, so both fields name
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  private ActivityScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull LinearLayout llName, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlTitle, @NonNull TextView title, @NonNull TextView tvAdd,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvOrg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llName = llName;
    this.main = main;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false lets the parent supply layout params while leaving attachment to the
    // explicit addView below, so bind always runs on the fresh tree. When attachToRoot is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id still holding
    // the first absent view's id in lookup order. Only a full pass reaches the return.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under cl_content throws ClassCastException rather than being
      // reported as missing.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup is made. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the later children are
      // searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      return new ActivityScanResultBinding((ConstraintLayout) rootView, clContent, ivBack, ivHead,
          llName, main, rlTitle, title, tvAdd, tvDesc, tvName, tvOrg);
    }
    // getResourceName returns the package:type/entry form. If only tv_add is absent, the message
    // therefore ends in ":id/tv_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
