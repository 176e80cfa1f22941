/*
 * Binds the adapter_recommend_material_item layout. Its root is a ConstraintLayout, and beneath it
 * are cl, four more ConstraintLayouts (clNoImg, clSingleImg, clThreeImg, clVideo), five images and
 * five text views. inflate builds the views, and bind checks that all fifteen children exist under
 * the root before storing them. The binding only holds references and shows, hides or fills
 * nothing itself. Whoever uses it decides which of the groups is visible and sets their titles and
 * images.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterRecommendMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clNoImg;

  @NonNull
  public final ConstraintLayout clSingleImg;

  @NonNull
  public final ConstraintLayout clThreeImg;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final ImageView ivVideoHead;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final TextView tvSingleTitle;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Takes the root plus all fifteen children in the same order that bind finds them; being
   * private, it can be reached only through bind.
   */
  private AdapterRecommendMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clNoImg,
      @NonNull ConstraintLayout clSingleImg, @NonNull ConstraintLayout clThreeImg,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivSingle, @NonNull ImageView ivVideoHead,
      @NonNull TextView tvNoTitle, @NonNull TextView tvSingleTitle, @NonNull TextView tvThreeTitle,
      @NonNull TextView tvTime, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clNoImg = clNoImg;
    this.clSingleImg = clSingleImg;
    this.clThreeImg = clThreeImg;
    this.clVideo = clVideo;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivSingle = ivSingle;
    this.ivVideoHead = ivVideoHead;
    this.tvNoTitle = tvNoTitle;
    this.tvSingleTitle = tvSingleTitle;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is attached just below, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_recommend_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in declaration order, and each one writes id first. So a break
    // reports the earliest missing id: with both iv2 and tv_time gone, the message names iv2.
    missingId: {
      id = R.id.cl;
      // findChildViewById returns whatever class the view with this id has, cast to the variable's
      // type. A view of another class under this id throws ClassCastException here instead of
      // breaking.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_no_img;
      ConstraintLayout clNoImg = ViewBindings.findChildViewById(rootView, id);
      if (clNoImg == null) {
        break missingId;
      }

      id = R.id.cl_single_img;
      ConstraintLayout clSingleImg = ViewBindings.findChildViewById(rootView, id);
      if (clSingleImg == null) {
        break missingId;
      }

      id = R.id.cl_three_img;
      ConstraintLayout clThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (clThreeImg == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_video_head;
      ImageView ivVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHead == null) {
        break missingId;
      }

      id = R.id.tv_no_title;
      TextView tvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_title;
      TextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      TextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeds. A root of the
      // wrong type therefore shows up as a ClassCastException only when all fifteen children were
      // found.
      return new AdapterRecommendMaterialItemBinding((ConstraintLayout) rootView, cl, clNoImg,
          clSingleImg, clThreeImg, clVideo, iv1, iv2, iv3, ivSingle, ivVideoHead, tvNoTitle,
          tvSingleTitle, tvThreeTitle, tvTime, tvVideoTitle);
    }
    // Reached only by a break; getResourceName maps the int id to its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
