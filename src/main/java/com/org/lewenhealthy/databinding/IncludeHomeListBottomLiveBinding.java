/*
 * Binds the views of the include_home_list_bottom_live layout to typed fields. inflate builds the
 * tree and passes its root to bind, which finds each required child by id in a fixed order. The
 * binding is constructed only when none of those children is missing. The root LinearLayout is
 * held twice, as rootView and llListBottom, and llUserInfo is typed as a ConstraintLayout, so the
 * layout must keep those view types or the casts and typed lookups fail.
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

public final class IncludeHomeListBottomLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout llListBottom;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private IncludeHomeListBottomLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivLive,
      @NonNull LinearLayout llListBottom, @NonNull LinearLayout llLive,
      @NonNull ConstraintLayout llUserInfo, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivLive = ivLive;
    this.llListBottom = llListBottom;
    this.llLive = llLive;
    this.llUserInfo = llUserInfo;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeListBottomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeListBottomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here, so the returned View
    // is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.include_home_list_bottom_live, parent, false);
    // addView on a null parent throws, so passing attachToParent as true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeListBottomLiveBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the first child that
      // was not found.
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

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      // The root has no lookup because the child search skips rootView itself, so it is cast
      // directly and shares its object with rootView.
      LinearLayout llListBottom = (LinearLayout) rootView;

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      // The result is cast to ConstraintLayout at assignment, so a view of any other type under
      // this id throws ClassCastException.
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

      return new IncludeHomeListBottomLiveBinding((LinearLayout) rootView, ivAvatar, ivClose, ivLive,
          llListBottom, llLive, llUserInfo, tvTime, tvUserName);
    }
    // This point is reached only through a break, and the resource name of the failed id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
