/*
 * Binds the views of R.layout.activity_select_cycle, including a RecyclerView, to typed fields.
 * inflate builds the tree and forwards it to bind, which looks up six children by id and reuses
 * the ConstraintLayout root as main. A missing child stops bind with a NullPointerException naming
 * its id. Once built, the binding's references never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivitySelectCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView. bind fills it by casting the root, not by searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectCycleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCycle, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.main = main;
    this.rlTitle = rlTitle;
    this.rvCycle = rvCycle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False is passed so that only the addView below can attach the root. A true attachToRoot with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_select_cycle, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out to the throw, so later children are not searched and id
    // names the failing one.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // This cast sits between the ll_bottom and rl_title lookups. A non-ConstraintLayout root
      // throws ClassCastException at this point, before rl_title and the rest are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_cycle;
      RecyclerView rvCycle = ViewBindings.findChildViewById(rootView, id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectCycleBinding((ConstraintLayout) rootView, ivBack, llBottom, main,
          rlTitle, rvCycle, tvSubmit, tvTitle);
    }
    // If only rv_cycle is absent, the two lookups before it succeed and the message ends in
    // ":id/rv_cycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
