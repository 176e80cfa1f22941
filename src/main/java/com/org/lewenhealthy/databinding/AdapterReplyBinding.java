/*
 * Binds the adapter_reply layout, whose root is a RelativeLayout. Under it sit an avatar, a favor
 * icon inside the llFavor LinearLayout, a favor count and three text views. inflate builds the
 * views and passes the root to bind. bind finds six children by id, reuses the root as rlRoot and
 * passes everything to the private constructor. If a required child is absent, bind throws with
 * the name of the first missing id, so layout changes must keep all of these ids.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdapterReplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFavor, @NonNull LinearLayout llFavor, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvContent, @NonNull TextView tvFavorNum, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFavor = ivFavor;
    this.llFavor = llFavor;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvFavorNum = tvFavorNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the manual addView below is the only attach step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as iv_avatar, iv_favor, ll_favor, tv_content, tv_favor_num, tv_name, tv_time. id
    // is set before each one, so the error names the earliest absent view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      // The result is assigned to a LinearLayout variable, so a view with this id but another
      // class throws ClassCastException, not the missing-id exception.
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      // No lookup: rlRoot is the root cast to RelativeLayout, and a root of another type fails
      // here before tv_content is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterReplyBinding((RelativeLayout) rootView, ivAvatar, ivFavor, llFavor, rlRoot,
          tvContent, tvFavorNum, tvName, tvTime);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
