/*
 * Wraps the adapter_bbs layout in an object that holds typed references to the root and its eleven
 * named views. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass an already inflated view to bind. bind resolves every reference once, in a
 * fixed order, so later code reads fields instead of searching the tree. If any required view is
 * absent, bind throws a NullPointerException naming the first missing id rather than returning a
 * partial binding.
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
import com.org.lewenhealthy.views.ExpandableTextView;
import com.org.lewenhealthy.views.MyRecyclerView;

public final class AdapterBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as the root view: bind fills it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llListBottom;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final MyRecyclerView rvImg;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterBbsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull LinearLayout llItem, @NonNull LinearLayout llListBottom,
      @NonNull ConstraintLayout llUserInfo, @NonNull MyRecyclerView rvImg,
      @NonNull TextView tvFrom, @NonNull ExpandableTextView tvLabelTitle, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llItem = llItem;
    this.llListBottom = llListBottom;
    this.llUserInfo = llUserInfo;
    this.rvImg = rvImg;
    this.tvFrom = tvFrom;
    this.tvLabelTitle = tvLabelTitle;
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
  public static AdapterBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // suited to that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_bbs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBbsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first id that could not be found.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming exactly
    // the view that failed. For example, if iv_avatar is found but iv_close is not, the second
    // check breaks and the exception reports iv_close.
    missingId: {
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

      // ViewBindings.findChildViewById searches only the root's children and their subtrees, so
      // the root itself is taken by cast; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_list_bottom;
      LinearLayout llListBottom = ViewBindings.findChildViewById(rootView, id);
      if (llListBottom == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      ConstraintLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_img;
      MyRecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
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

      return new AdapterBbsBinding((LinearLayout) rootView, ivAvatar, ivClose, llItem, llListBottom,
          llUserInfo, rvImg, tvFrom, tvLabelTitle, tvTime, tvUserName, tvUserTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message, such as com.org.lewenhealthy:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
