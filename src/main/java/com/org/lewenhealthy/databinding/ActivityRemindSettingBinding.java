/*
 * Binds the reminder-setting screen: two ConstraintLayout rows, a back icon, a TimeWheelLayout
 * time picker and four text views. inflate creates the layout and passes its root to bind. bind
 * resolves all eight views in a fixed order and returns one immutable binding holding them. If any
 * view is absent it throws a NullPointerException naming the first missing id. Nothing is cached,
 * so each call builds a fresh binding.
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
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import com.org.lewenhealthy.R;

/**
 * Binding over the activity_remind_setting layout (用药提醒设置).
 */
public final class ActivityRemindSettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clMedicine;

  @NonNull
  public final ImageView ivBack;

  /**
   * The wheel widget is found like any other view. A view of another type under tl_hour makes bind
   * fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TimeWheelLayout tlHour;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRemindSettingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDay, @NonNull ConstraintLayout clMedicine, @NonNull ImageView ivBack, @NonNull TimeWheelLayout tlHour, @NonNull TextView tvDay, @NonNull TextView tvDelete, @NonNull TextView tvMedicine, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clDay = clDay;
    this.clMedicine = clMedicine;
    this.ivBack = ivBack;
    this.tlHour = tlHour;
    this.tvDay = tvDay;
    this.tvDelete = tvDelete;
    this.tvMedicine = tvMedicine;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params written on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view itself instead of the parent. Adding it is
    // done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_day;
      ConstraintLayout clDay = ViewBindings.findChildViewById(rootView, id);
      if (clDay == null) {
        break missingId;
      }

      id = R.id.cl_medicine;
      ConstraintLayout clMedicine = ViewBindings.findChildViewById(rootView, id);
      if (clMedicine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_hour;
      TimeWheelLayout tlHour = ViewBindings.findChildViewById(rootView, id);
      if (tlHour == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_medicine;
      TextView tvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. Adding a view needs both a lookup above and
      // a matching constructor parameter, in the same order.
      return new ActivityRemindSettingBinding((LinearLayout) rootView, clDay, clMedicine, ivBack, tlHour, tvDay, tvDelete, tvMedicine, tvSubmit);
    }
    // getResourceName turns the saved id into a package:id/name string. For example, a layout
    // lacking tv_submit yields a message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
