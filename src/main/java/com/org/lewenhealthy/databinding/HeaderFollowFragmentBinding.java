/*
 * Inflates or wraps the header_follow_fragment layout and keeps typed references to its
 * LinearLayout root and to the RecyclerView with id rv_follow_recommend. Both inflate overloads
 * end in bind, which either returns a binding with non-null fields or throws NullPointerException
 * naming the missing id.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class HeaderFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFollowRecommend;

  private HeaderFollowFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFollowRecommend) {
    this.rootView = rootView;
    this.rvFollowRecommend = rvFollowRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root rather than
    // the parent. The parent still supplies layout params, and addView attaches the view, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFollowFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_follow_recommend;
      RecyclerView rvFollowRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowRecommend == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new HeaderFollowFragmentBinding((LinearLayout) rootView, rvFollowRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
