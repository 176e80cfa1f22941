/*
 * Binds the adapter_new_live layout, a ConstraintLayout root holding a video card, three images, a
 * bottom row, a living badge layout and three texts. Both inflate overloads delegate to bind,
 * which resolves nine child views one after another and then wraps them in one immutable binding.
 * The root is stored twice, as rootView for getRoot and as llItem, and the two fields always hold
 * the same object. If any child is absent, no binding is produced and bind throws, naming the
 * first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterNewLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconVideo;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayout llListBottom;

  @NonNull
  public final RelativeLayout rlLiving;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private AdapterNewLiveBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVideo,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconVideo, @NonNull ImageView ivLiving,
      @NonNull ConstraintLayout llItem, @NonNull LinearLayout llListBottom,
      @NonNull RelativeLayout rlLiving, @NonNull TextView tvLiving, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivIcon = ivIcon;
    this.ivIconVideo = ivIconVideo;
    this.ivLiving = ivLiving;
    this.llItem = llItem;
    this.llListBottom = llListBottom;
    this.rlLiving = rlLiving;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload skips both the container layout params and attaching, so whoever adds the root
    // later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only shapes the layout
    // params here, and the separate addView below attaches the root if the caller asks for it.
    View root = inflater.inflate(R.layout.adapter_new_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error code with id
    // still set to the failing ID. The constructor call is reached only when all nine lookups
    // succeed.
    missingId: {
      id = R.id.cv_video;
      // Each typed assignment narrows the generic result, so a view with the right ID but the
      // wrong class fails with ClassCastException instead of taking the missing-view path.
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_video;
      ImageView ivIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideo == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      // llItem is the root itself, so it is cast from rootView rather than looked up, and it is
      // never null at this point.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.ll_list_bottom;
      LinearLayout llListBottom = ViewBindings.findChildViewById(rootView, id);
      if (llListBottom == null) {
        break missingId;
      }

      id = R.id.rl_living;
      RelativeLayout rlLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // For example, if every earlier lookup succeeds but tv_name is absent, the block is left
      // with id equal to R.id.tv_name, and tv_title is never searched for.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here for rootView, and llItem receives the same reference, so the
      // two fields cannot diverge.
      return new AdapterNewLiveBinding((ConstraintLayout) rootView, cvVideo, ivIcon, ivIconVideo,
          ivLiving, llItem, llListBottom, rlLiving, tvLiving, tvName, tvTitle);
    }
    // The resource name gives a readable ID in place of the raw integer in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
