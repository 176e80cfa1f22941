/*
 * Binds a ConstraintLayout-rooted layout holding a RecyclerView, three text views and two plain
 * views named v1 and v2. Both inflate overloads inflate without attaching, add the root to the
 * parent if asked, then call bind. bind looks up the six children in a fixed order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class PopRecentlyTakenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private PopRecentlyTakenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecently, @NonNull TextView tvDismiss, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.rvRecently = rvRecently;
    this.tvDismiss = tvDismiss;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecentlyTakenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecentlyTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root itself. addView then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_recently_taken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecentlyTakenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_recently, tv_dismiss, tv_submit, tv_title, v1, v2. If the first two are found
    // but tv_submit is missing, id holds R.id.tv_submit at the break, and tv_title, v1 and v2 are
    // never searched.
    missingId: {
      id = R.id.rv_recently;
      RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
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

      // v1 and v2 are typed only as View, so any view class with these IDs satisfies the lookup.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new PopRecentlyTakenBinding((ConstraintLayout) rootView, rvRecently, tvDismiss,
          tvSubmit, tvTitle, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
