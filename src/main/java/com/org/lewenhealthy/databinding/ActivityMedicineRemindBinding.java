/*
 * Holds typed references to the views of the activity_medicine_remind layout, whose root is a
 * ConstraintLayout. inflate builds the tree from the layout resource and passes the root to bind.
 * bind finds each child by id and fails with a NullPointerException naming the first absent one.
 * The root is exposed both through getRoot() and as the public field main.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMedicineRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same object as the root; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as SmartRefreshLayout, so the refresh element in the layout must be that class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final TextView tvAddEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityMedicineRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEmpty, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvMedicine, @NonNull TextView tvAddEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.main = main;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.rvMedicine = rvMedicine;
    this.tvAddEmpty = tvAddEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_medicine_remind, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineRemindBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the id that failed.
    int id;
    // Labeled block: a failed lookup breaks to the throw, skipping the return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. There is no break here,
      // so the ll_empty value still in id is never reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_medicine;
      RecyclerView rvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_add_empty;
      TextView tvAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMedicineRemindBinding((ConstraintLayout) rootView, ivBack, llEmpty, main,
          refresh, rlTitle, rvMedicine, tvAddEmpty, tvTitle);
    }
    // Example: if rv_medicine is absent, id equals R.id.rv_medicine at the break, and
    // getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
