/*
 * Binds the case-detail toolbar layout to typed references for its back image and its two text
 * views, under a RelativeLayout root. Callers can inflate the layout through either inflate
 * overload, or pass an existing root to bind. Both routes end in bind, which looks up each child
 * by ID and returns a binding only when all three are present.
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

public final class LayoutCaseDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutCaseDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the layout's own root rather than the
    // parent, so bind always gets the toolbar root. The parent, when given, still supplies layout
    // parameters. Attaching is then done by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_case_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view,
    // and no later lookups run. The root cast at the end throws ClassCastException if the root is
    // not a RelativeLayout.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCaseDetailToolbarBinding((RelativeLayout) rootView, ivBack, tvRight, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view. For example, if iv_back is found but tv_right is not, the message names
    // tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
