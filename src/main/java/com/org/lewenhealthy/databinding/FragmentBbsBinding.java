/*
 * Binds the fragment_bbs layout: a LinearLayout root containing the rv_bbs list and the sl_pull
 * swipe-refresh container. bind finds both views by id, rv_bbs first, and builds the binding only
 * when both exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class FragmentBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBbs;

  @NonNull
  public final SwipeRefreshLayout slPull;

  private FragmentBbsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBbs,
      @NonNull SwipeRefreshLayout slPull) {
    this.rootView = rootView;
    this.rvBbs = rvBbs;
    this.slPull = slPull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the new LinearLayout itself, not parent;
    // attachment, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.fragment_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_bbs is searched among all descendants, so it is found even when it sits inside sl_pull.
      id = R.id.rv_bbs;
      RecyclerView rvBbs = ViewBindings.findChildViewById(rootView, id);
      if (rvBbs == null) {
        break missingId;
      }

      // If both views are missing, this lookup is never reached and the exception names rv_bbs
      // instead.
      id = R.id.sl_pull;
      SwipeRefreshLayout slPull = ViewBindings.findChildViewById(rootView, id);
      if (slPull == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new FragmentBbsBinding((LinearLayout) rootView, rvBbs, slPull);
    }

    @SuppressWarnings("NullableProblems")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
