/*
 * Binds the views of the include_home_list_bottom_new_max4 layout: an avatar image, a user-info
 * container, a user-name text and the root. inflate produces the tree, and bind resolves three
 * child ids in order. It throws with the resource name of the first absent id, or else constructs
 * the binding. The root LinearLayout is stored as both rootView and llListBottom.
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

public final class IncludeHomeListBottomNewMax4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llListBottom;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvUserName;

  private IncludeHomeListBottomNewMax4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llListBottom,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llListBottom = llListBottom;
    this.llUserInfo = llUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeListBottomNewMax4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeListBottomNewMax4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. When attachment is asked for, it
    // is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_list_bottom_new_max4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeListBottomNewMax4Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Setting id first keeps it pointing at the child being sought if the block is left by
      // break.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is not searched for because the child lookup only looks below rootView, and the
      // cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout llListBottom = (LinearLayout) rootView;

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new IncludeHomeListBottomNewMax4Binding((LinearLayout) rootView, ivAvatar,
          llListBottom, llUserInfo, tvUserName);
    }
    // getResourceName turns the stored int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
