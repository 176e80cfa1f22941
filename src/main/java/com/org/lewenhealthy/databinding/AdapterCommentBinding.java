/*
 * Binds the adapter_comment item layout into an immutable holder of twelve public view references:
 * avatar and favor images, three LinearLayout groups, a nested reply RecyclerView and five text
 * views. inflate creates the tree and passes its root to bind, which can also be used on a tree
 * inflated elsewhere. bind resolves the required children in a fixed order and throws with the
 * resource name of the first one missing. rlRoot is not looked up; it is the root itself, so
 * rlRoot and the object getRoot returns are always the same.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterCommentBinding implements ViewBinding {
  /**
   * Same instance as rlRoot; kept private and exposed through getRoot with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llTimeFavor;

  /**
   * Not found by id: bind assigns it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  private AdapterCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFavor, @NonNull LinearLayout llFavor, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llTimeFavor, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvReply, @NonNull TextView tvContent, @NonNull TextView tvFavorNum,
      @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFavor = ivFavor;
    this.llFavor = llFavor;
    this.llOpen = llOpen;
    this.llTimeFavor = llTimeFavor;
    this.rlRoot = rlRoot;
    this.rvReply = rvReply;
    this.tvContent = tvContent;
    this.tvFavorNum = tvFavorNum;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_* attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here. The later addView does the attaching and
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.adapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here, so a break out of the labeled block leaves id naming
    // the missing view.
    int id;
    missingId: {
      // Lookup order decides reporting: if both iv_avatar and tv_time are missing, only iv_avatar
      // is named.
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
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_time_favor;
      LinearLayout llTimeFavor = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFavor == null) {
        break missingId;
      }

      // The root is cast instead of searched for because ViewBindings.findChildViewById skips the
      // view it is given. The cast comes after the first five lookups, so a missing id among those
      // is reported before any ClassCastException from a non-RelativeLayout root.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The remaining five lookups follow; a failure in any of them still reports by id, since id
      // is updated before each call.
      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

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

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same cast root fills both rootView and rlRoot; by this point all eleven looked-up
      // views are non-null.
      return new AdapterCommentBinding((RelativeLayout) rootView, ivAvatar, ivFavor, llFavor,
          llOpen, llTimeFavor, rlRoot, rvReply, tvContent, tvFavorNum, tvName, tvOpen, tvTime);
    }
    // Reached only through a break; it converts the last stored id into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
