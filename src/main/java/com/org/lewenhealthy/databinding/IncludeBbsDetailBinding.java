/*
 * Inflates or wraps the include_bbs_detail layout and keeps typed references to its FrameLayout
 * root, an ImageView and two TextViews. headLayout is not searched for like the others. bind takes
 * it to be the root view itself, so headLayout and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class IncludeBbsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBbsTitle;

  @NonNull
  public final TextView tvNum;

  private IncludeBbsDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headLayout,
      @NonNull ImageView ivIcon, @NonNull TextView tvBbsTitle, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivIcon = ivIcon;
    this.tvBbsTitle = tvBbsTitle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBbsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBbsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bbs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBbsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout therefore fails with
      // ClassCastException before any id is checked, and headLayout can never be the view reported
      // as missing.
      FrameLayout headLayout = (FrameLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bbs_title;
      TextView tvBbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBbsTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new IncludeBbsDetailBinding((FrameLayout) rootView, headLayout, ivIcon, tvBbsTitle,
          tvNum);
    }
    // id is here the first of iv_icon, tv_bbs_title and tv_num, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
