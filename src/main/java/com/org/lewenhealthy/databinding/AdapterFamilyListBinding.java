/*
 * Holds the views of the adapter_family_list layout, a FrameLayout root containing a FrameLayout,
 * an image view, a LinearLayout, a SlidingOverlayLayout from the app's views package, and five
 * text views. inflate builds the tree and passes it to bind. bind searches for all nine children
 * by ID in a fixed order. It throws a NullPointerException naming the first ID it cannot find.
 * Only when every search succeeds does it call the private constructor, so a returned binding
 * never holds a null field. Unlike the root, flItem comes from an ID search beneath the root
 * rather than from the root itself.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingOverlayLayout;

public final class AdapterFamilyListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed FrameLayout to match the layout. getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the fl_item ID among the root's descendants, so it is not the same reference as
   * rootView.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llSlide;

  /**
   * Project view type. The binding only locates it and does not configure it.
   */
  @NonNull
  public final SlidingOverlayLayout sol;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private constructor that just stores references. bind has already verified all nine children
   * are non-null.
   */
  private AdapterFamilyListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivSex, @NonNull LinearLayout llSlide, @NonNull SlidingOverlayLayout sol,
      @NonNull TextView tvAge, @NonNull TextView tvIdCard, @NonNull TextView tvMe,
      @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivSex = ivSex;
    this.llSlide = llSlide;
    this.sol = sol;
    this.tvAge = tvAge;
    this.tvIdCard = tvIdCard;
    this.tvMe = tvMe;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The optional parent only supplies layout params, and
    // addView below does the single attach, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so any break leaves it holding the ID that failed. With
    // several views absent, the earliest in this order is reported, for example fl_item ahead of
    // tv_user_name.
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_slide;
      LinearLayout llSlide = ViewBindings.findChildViewById(rootView, id);
      if (llSlide == null) {
        break missingId;
      }

      id = R.id.sol;
      SlidingOverlayLayout sol = ViewBindings.findChildViewById(rootView, id);
      if (sol == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a FrameLayout. Any other type
      // throws ClassCastException here, after all lookups have passed.
      return new AdapterFamilyListBinding((FrameLayout) rootView, flItem, ivSex, llSlide, sol,
          tvAge, tvIdCard, tvMe, tvPhone, tvUserName);
    }
    // Maps the failing ID to its resource name, such as package:id/sol, so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
