/*
 * Binds the enrollment screen. The LinearLayout root holds a SmartRefreshLayout, a RecyclerView
 * and an included toolbar, and the toolbar is wrapped in its own IncludeToolbarBinding rather than
 * exposed as a plain view. bind casts the root, looks up three ids in order, and binds the
 * toolbar's subtree before building the result. An absent id ends in a NullPointerException naming
 * it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnrollmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFriend;

  /**
   * A nested binding, not a view: it wraps the included layout whose root carries the id title.
   */
  @NonNull
  public final IncludeToolbarBinding title;

  private ActivityEnrollmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvFriend,
      @NonNull IncludeToolbarBinding title) {
    this.rootView = rootView;
    this.main = main;
    this.refresh = refresh;
    this.rvFriend = rvFriend;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind casts and
    // searches; attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as a plain View because only its presence is checked here; the views inside it are
      // handled by the nested bind that follows.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title is found. Anything thrown by this nested bind propagates directly
      // and does not pass through the missingId handler below.
      IncludeToolbarBinding binding_title = IncludeToolbarBinding.bind(title);

      return new ActivityEnrollmentBinding((LinearLayout) rootView, main, refresh, rvFriend,
          binding_title);
    }
    // Names whichever of refresh, rv_friend or title failed first, as its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
