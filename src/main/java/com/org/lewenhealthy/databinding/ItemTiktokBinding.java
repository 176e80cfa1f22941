/*
 * Holds typed, non-null references to the views of the item_tiktok layout, so callers reach them
 * without repeated id lookups. An instance comes from inflate, which builds R.layout.item_tiktok
 * and hands the new root to bind, or from calling bind on a view tree that already exists. bind
 * looks up each required child by id and passes all of them, with the root, to the private
 * constructor. If any child is absent, construction stops and an exception names the id that was
 * missing.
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
import com.org.lewenhealthy.module.kp.tiktok.JzvdStdTikTok;

/**
 * Every field is final and set once in the constructor, so the views a binding refers to never
 * change after bind returns.
 */
public final class ItemTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final LinearLayout llBottomComment;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llRevokeReason;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvRevokeReason;

  /**
   * Assigning from the generic lookup casts to JzvdStdTikTok, so a view with id videoplayer of any
   * other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final JzvdStdTikTok videoplayer;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemTiktokBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivFavor, @NonNull ImageView ivFollow, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconBg, @NonNull LinearLayout llBottomComment,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFavor, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llRevokeReason, @NonNull LinearLayout llRight,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFavorNum, @NonNull TextView tvReport, @NonNull TextView tvReviewing,
      @NonNull TextView tvRevoke, @NonNull TextView tvRevokeReason,
      @NonNull JzvdStdTikTok videoplayer) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivFavor = ivFavor;
    this.ivFollow = ivFollow;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.llBottomComment = llBottomComment;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llFavor = llFavor;
    this.llReport = llReport;
    this.llRevokeReason = llRevokeReason;
    this.llRight = llRight;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvReport = tvReport;
    this.tvReviewing = tvReviewing;
    this.tvRevoke = tvRevoke;
    this.tvRevokeReason = tvRevokeReason;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and no attachment, so the root's layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is refused
    // here. With attachment, inflate would return the parent instead of the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_tiktok, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out of this block, so
    // afterwards id holds exactly the id that was not found. For example, if iv_collect is found
    // but iv_favor is not, iv_follow and later ids are never searched and the error names
    // iv_favor.
    missingId: {
      id = R.id.iv_collect;
      // The lookup returns null when no view under rootView carries this id, which leads to the
      // labelled break.
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_comment;
      LinearLayout llBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (llBottomComment == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_revoke_reason;
      LinearLayout llRevokeReason = ViewBindings.findChildViewById(rootView, id);
      if (llRevokeReason == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_reviewing;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_revoke_reason;
      TextView tvRevokeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeReason == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdTikTok videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // This point is reached only when all 21 lookups succeeded.
      return new ItemTiktokBinding((RelativeLayout) rootView, ivCollect, ivFavor, ivFollow, ivIcon,
          ivIconBg, llBottomComment, llCollect, llComment, llFavor, llReport, llRevokeReason,
          llRight, tvCollect, tvComment, tvCommentNum, tvFavorNum, tvReport, tvReviewing, tvRevoke,
          tvRevokeReason, videoplayer);
    }
    // The failing numeric id is turned into its resource name for a readable message.
    // getResourceName itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
