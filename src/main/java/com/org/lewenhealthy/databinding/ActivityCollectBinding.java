/*
 * Gives typed access to the views of the activity_collect layout: a root LinearLayout with a
 * RecyclerView and a SwipeRefreshLayout below it. Both inflate overloads end in bind, which throws
 * a NullPointerException naming any view it cannot find.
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

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final SwipeRefreshLayout slPull;

  private ActivityCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCollect, @NonNull SwipeRefreshLayout slPull) {
    this.rootView = rootView;
    this.rvCollect = rvCollect;
    this.slPull = slPull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view;
    // rv_collect is checked before sl_pull.
    missingId: {
      id = R.id.rv_collect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.sl_pull;
      SwipeRefreshLayout slPull = ViewBindings.findChildViewById(rootView, id);
      if (slPull == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root has another type fails here with a
      // ClassCastException.
      return new ActivityCollectBinding((LinearLayout) rootView, rvCollect, slPull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
