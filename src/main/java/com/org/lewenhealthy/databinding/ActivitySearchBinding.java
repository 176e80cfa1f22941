/*
 * Gives typed access to the views of R.layout.activity_search, whose root is a LinearLayout. The
 * inflate overloads create the tree and pass it to bind. bind finds eleven required children by
 * id, including two RecyclerViews, a ViewPager and a SlidingTabLayout, and only then calls the
 * private constructor. If any one of them is absent, no instance is made and a
 * NullPointerException names the first absent id. The fields are final and stay fixed for the
 * binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only when it builds the
   * instance, after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRvHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tvCleanHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flRv, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRvHistory, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvSearchHistory, @NonNull SlidingTabLayout stl,
      @NonNull TextView tvCleanHistory, @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flRv = flRv;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llRvHistory = llRvHistory;
    this.rvSearch = rvSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.stl = stl;
    this.tvCleanHistory = tvCleanHistory;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the returned root is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The tree is never attached by the inflater itself. attachment happens only through addView,
    // which needs a non-null parent whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null jumps past the return to the throw, so the views
    // after it are never searched.
    missingId: {
      id = R.id.et_search;
      // The generic lookup casts to EditText on assignment. A different view class under et_search
      // throws ClassCastException instead of the missing-view error.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      FrameLayout flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_rv_history;
      LinearLayout llRvHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRvHistory == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_clean_history;
      TextView tvCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here. A wrong root type is therefore reported only when all
      // eleven children exist; otherwise the missing-view error comes first.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, flRv, ivBack, ivClose,
          llRvHistory, rvSearch, rvSearchHistory, stl, tvCleanHistory, tvSearch, viewPager);
    }
    // Example: with only view_pager absent, the ten earlier lookups succeed, id still holds
    // R.id.view_pager, and the message ends in ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
