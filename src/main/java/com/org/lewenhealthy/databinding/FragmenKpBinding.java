/*
 * Binds the fragmen_kp layout: a LinearLayout root holding ll_toolbar, tv_search and view_pager.
 * Inflation passes the tree to bind, which resolves the three ids in that order and throws for the
 * first one missing. The returned binding then gives callers direct typed access to the toolbar
 * row, the search text and the ViewPager.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;

public final class FragmenKpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private FragmenKpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llToolbar,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenKpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenKpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; with attachToParent true, the manual addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragmen_kp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenKpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the whole subtree below rootView, so tv_search is found whether or
      // not it is nested inside ll_toolbar.
      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only once both earlier views exist; if view_pager alone is missing, id holds
      // R.id.view_pager and the message names it.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting a root that is not a LinearLayout throws ClassCastException, separate from the
      // missing-id path.
      return new FragmenKpBinding((LinearLayout) rootView, llToolbar, tvSearch, viewPager);
    }

    @SuppressWarnings("NullableProblems")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
