/*
 * Binds the activity_family_list layout's LinearLayout root to five child views, among them a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to parent, and then call bind, which resolves each id in turn and throws
 * on the first one absent, naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityFamilyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final RecyclerView rvFamily;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the layout must use that class or a subclass for
   * sl_pull, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout slPull;

  @NonNull
  public final TextView tvTitle;

  private ActivityFamilyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFamily, @NonNull RecyclerView rvFamily,
      @NonNull SwipeRefreshLayout slPull, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llFamily = llFamily;
    this.rvFamily = rvFamily;
    this.slPull = slPull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_back, ll_family, rv_family, sl_pull, tv_title. If rv_family were absent, id
    // would be left at rv_family, the block is exited early, and the message names rv_family.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_family;
      LinearLayout llFamily = ViewBindings.findChildViewById(rootView, id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.sl_pull;
      SwipeRefreshLayout slPull = ViewBindings.findChildViewById(rootView, id);
      if (slPull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a LinearLayout.
      return new ActivityFamilyListBinding((LinearLayout) rootView, ivBack, llFamily, rvFamily,
          slPull, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
