/*
 * Binds the education screen, which has a search box, a SmartRefreshLayout and a RecyclerView
 * under a ConstraintLayout root. inflate builds R.layout.activity_education, and bind runs seven
 * id lookups in order plus a cast of the root as main, then hands all the views to the private
 * constructor. The first null lookup aborts binding with a NullPointerException naming that id.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as SmartRefreshLayout, so the view with id refresh must be that class or a subclass; any
   * other type fails with ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView title;

  /**
   * Called only by bind once every lookup has succeeded; main and rootView arrive as the same
   * object.
   */
  private ActivityEducationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData, @NonNull TextView title) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.main = main;
    this.refresh = refresh;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the layout's own root. With true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_education, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw after this block, and id then still names the view that
    // failed. Example: if rv_data is absent, the lookups up to rl_title pass and the message ends
    // with "...:id/rv_data".
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root stands in as main without a lookup, so it can never cause the missing-id path. id
      // keeps its iv_back value here until the next assignment.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException instead of
      // the missing-view message.
      return new ActivityEducationBinding((ConstraintLayout) rootView, etSearch, ivBack, main,
          refresh, rlSearch, rlTitle, rvData, title);
    }
    // Converts the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
