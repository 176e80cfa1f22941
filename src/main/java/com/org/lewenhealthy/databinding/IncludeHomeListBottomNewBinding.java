/*
 * Binds the views of the include_home_list_bottom_new layout to typed fields for callers. inflate
 * creates the tree, and bind checks six child ids in order. It builds the object through the
 * private constructor only when all six are found, and otherwise throws, naming the first absent
 * id. The root LinearLayout fills both rootView and llListBottom, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class IncludeHomeListBottomNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llListBottom;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  private IncludeHomeListBottomNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull LinearLayout llListBottom, @NonNull ConstraintLayout llUserInfo,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llListBottom = llListBottom;
    this.llUserInfo = llUserInfo;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeListBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeListBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the return value is the inflated root and
    // not parent. When attachToParent is true, the root is added to parent afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_home_list_bottom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeListBottomNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id tracks the lookup in progress, and leaving it set when a break fires is what lets the
      // error name the missing child.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the child search never returns rootView, and
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llListBottom = (LinearLayout) rootView;

      id = R.id.ll_user_info;
      // Unlike the Max4 binding, this lookup expects a ConstraintLayout under ll_user_info.
      ConstraintLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      return new IncludeHomeListBottomNewBinding((LinearLayout) rootView, ivAvatar, ivClose,
          llListBottom, llUserInfo, tvTime, tvUserName, tvUserTitle);
    }
    // The labeled block falls through to here only on a break, so id is the absent child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
