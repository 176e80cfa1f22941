/*
 * Binds the activity_my_courses layout to ten typed child views under a LinearLayout root. inflate
 * reads the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each child by id in field order. It returns a populated instance only if all ten exist;
 * otherwise it throws, naming the first id that was missing. The fields are final and set once in
 * the private constructor, so an instance always holds non-null views from one inflated tree.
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

public final class ActivityMyCoursesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers can pass it straight to
   * setContentView or addView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SwipeRefreshLayout slPull;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnselectAll;

  private ActivityMyCoursesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvLive,
      @NonNull SwipeRefreshLayout slPull, @NonNull TextView tvDelete, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull TextView tvUnselectAll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rvLive = rvLive;
    this.slPull = slPull;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvUnselectAll = tvUnselectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the layout file itself and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here even when a parent is given; the parent only supplies layout
    // params. This keeps root pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_my_courses, parent, false);
    // A true flag with a null parent ends in NullPointerException, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoursesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first null. A layout lacking both tv_delete and tv_sure therefore
    // reports only tv_delete, the earlier of the two.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.sl_pull;
      SwipeRefreshLayout slPull = ViewBindings.findChildViewById(rootView, id);
      if (slPull == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unselect_all;
      TextView tvUnselectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnselectAll == null) {
        break missingId;
      }

      // The root cast is unchecked, so even after all ten lookups succeed, a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityMyCoursesBinding((LinearLayout) rootView, ivBack, rlBottom, rvLive, slPull,
          tvDelete, tvSelect, tvSelectAll, tvSure, tvTitle, tvUnselectAll);
    }
    // id holds the last value assigned before the break, which is the failed lookup. That
    // resource's full name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
