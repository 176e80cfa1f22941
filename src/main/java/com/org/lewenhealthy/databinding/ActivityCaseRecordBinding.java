/*
 * Gives typed access to the views of the activity_case_record layout: its root LinearLayout plus
 * nine views found below it by ID. The two inflate overloads build the layout and pass it to bind,
 * and bind can also take an existing tree; bind alone calls the private constructor. A missing
 * view makes bind throw a NullPointerException naming its ID, so every instance has all fields
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityCaseRecordBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, the one method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToRecordTopOld;

  @NonNull
  public final RecyclerView rvDoctor;

  @NonNull
  public final SwipeRefreshLayout slPull;

  @NonNull
  public final TextView tvSelectTimeOld;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToRecordBottom;

  @NonNull
  public final TextView tvToRecordTopOld;

  /**
   * Stores the views without checking them; bind has already ruled out nulls before calling here.
   */
  private ActivityCaseRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToRecordTopOld, @NonNull RecyclerView rvDoctor,
      @NonNull SwipeRefreshLayout slPull, @NonNull TextView tvSelectTimeOld,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull TextView tvToRecordBottom,
      @NonNull TextView tvToRecordTopOld) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToRecordTopOld = rlToRecordTopOld;
    this.rvDoctor = rvDoctor;
    this.slPull = slPull;
    this.tvSelectTimeOld = tvSelectTimeOld;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvToRecordBottom = tvToRecordBottom;
    this.tvToRecordTopOld = tvToRecordTopOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a given parent only supplies layout parameters and the call
    // returns the inflated root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_case_record, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the ID
    // that was not found. Lookups run in field order: if both iv_back and tv_send are absent, the
    // message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_to_record_top_old;
      RelativeLayout rlToRecordTopOld = ViewBindings.findChildViewById(rootView, id);
      if (rlToRecordTopOld == null) {
        break missingId;
      }

      id = R.id.rv_doctor;
      RecyclerView rvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctor == null) {
        break missingId;
      }

      id = R.id.sl_pull;
      SwipeRefreshLayout slPull = ViewBindings.findChildViewById(rootView, id);
      if (slPull == null) {
        break missingId;
      }

      id = R.id.tv_select_time_old;
      TextView tvSelectTimeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeOld == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_record_bottom;
      TextView tvToRecordBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecordBottom == null) {
        break missingId;
      }

      id = R.id.tv_to_record_top_old;
      TextView tvToRecordTopOld = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecordTopOld == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails here with a
      // ClassCastException instead of the missing-ID error.
      return new ActivityCaseRecordBinding((LinearLayout) rootView, ivBack, rlToRecordTopOld,
          rvDoctor, slPull, tvSelectTimeOld, tvSend, tvTitle, tvToRecordBottom, tvToRecordTopOld);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name, and the local may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
