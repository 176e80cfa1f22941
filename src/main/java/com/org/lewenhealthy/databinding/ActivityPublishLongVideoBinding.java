/*
 * Binds the activity_publish_long_video layout to eleven typed views under a LinearLayout root:
 * two EditTexts, a FrameLayout, a CardView, three ImageViews and four TextViews. inflate inflates
 * the layout and hands the root to bind. bind looks each view up by id in declaration order, and
 * the first missing one ends the lookups with a NullPointerException carrying that id's resource
 * name. The constructor is private, so inflate and bind are the only ways to get an instance, and
 * each one holds eleven non-null views.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityPublishLongVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * Looked up as a CardView under fl_up_cover. A view of any other class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CardView flUpCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomCover;

  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final TextView tvPerview;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvUpCover;

  private ActivityPublishLongVideoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull FrameLayout flTitle,
      @NonNull CardView flUpCover, @NonNull ImageView ivBack, @NonNull ImageView ivCustomCover,
      @NonNull ImageView ivDeleteImg, @NonNull TextView tvPerview, @NonNull TextView tvPublish,
      @NonNull TextView tvReload, @NonNull TextView tvUpCover) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flTitle = flTitle;
    this.flUpCover = flUpCover;
    this.ivBack = ivBack;
    this.ivCustomCover = ivCustomCover;
    this.ivDeleteImg = ivDeleteImg;
    this.tvPerview = tvPerview;
    this.tvPublish = tvPublish;
    this.tvReload = tvReload;
    this.tvUpCover = tvUpCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishLongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_long_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishLongVideoBinding bind(@NonNull View rootView) {
    int id;
    EditText etContent;
    // All eleven lookups share one labeled block. Whichever fails first breaks out with id still
    // set to it, and the views after it are not searched.
    missingId: {
      id = R.id.et_content;
      etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_up_cover;
      CardView flUpCover = ViewBindings.findChildViewById(rootView, id);
      if (flUpCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_custom_cover;
      ImageView ivCustomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomCover == null) {
        break missingId;
      }

      id = R.id.iv_delete_img;
      ImageView ivDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      id = R.id.tv_perview;
      TextView tvPerview = ViewBindings.findChildViewById(rootView, id);
      if (tvPerview == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // This is the last lookup. If the layout has every view except tv_up_cover, ten lookups
      // succeed, this one breaks out, and the message names tv_up_cover.
      id = R.id.tv_up_cover;
      TextView tvUpCover = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCover == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityPublishLongVideoBinding((LinearLayout) rootView, etContent, etTitle,
          flTitle, flUpCover, ivBack, ivCustomCover, ivDeleteImg, tvPerview, tvPublish, tvReload,
          tvUpCover);
    }
    // getResourceName gives a name of the form package:id/entry for the failing id, and that name
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
