/*
 * Wraps the adapter_course_list layout, a ConstraintLayout root with four text views, as final
 * typed fields. inflate creates the tree and hands it to bind. bind first takes the root itself as
 * llItem, then resolves the four text views in order. The first absent ID aborts with a
 * NullPointerException naming it. A successful bind gives a holder whose llItem and getRoot are
 * the same view.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only from bind, after all text views have been found.
   */
  private AdapterCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvIndex, @NonNull TextView tvRecord,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvIndex = tvIndex;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if all children are present.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      // From here on, each ID is saved before its search, so a break leaves the failing ID in id
      // for the message.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCourseListBinding((ConstraintLayout) rootView, llItem, tvIndex, tvRecord,
          tvTime, tvTitle);
    }
    // Turns the failing ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
