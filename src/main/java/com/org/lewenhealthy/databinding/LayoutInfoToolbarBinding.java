/*
 * Holds typed references to the info toolbar's back, more and search images and its title text,
 * under a LinearLayout root. Both inflate overloads lead into bind. bind finds the four children
 * in a fixed order and throws on the first one that is absent, so a returned binding never carries
 * a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class LayoutInfoToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitleToolbar;

  private LayoutInfoToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view takes no layout parameters from a container
    // and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself. addView then runs only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_info_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, more, search, title. If iv_more is absent, the block exits
    // with id equal to R.id.iv_more, and iv_search and the title are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type raises
      // ClassCastException here.
      return new LayoutInfoToolbarBinding((LinearLayout) rootView, ivBack, ivMore, ivSearch,
          tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
