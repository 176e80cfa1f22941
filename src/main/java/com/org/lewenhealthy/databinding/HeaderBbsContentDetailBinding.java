/*
 * Inflates or wraps the header_bbs_content_detail layout and keeps typed references to its
 * LinearLayout root and fifteen of its descendant views. Both inflate overloads end in bind, the
 * only caller of the private constructor. bind looks up each view by id and either builds the
 * binding or throws, so a returned instance never holds a null field. Callers reach the views
 * through the public fields and getRoot.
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
import com.org.lewenhealthy.views.ExpandableTextView;
import com.org.lewenhealthy.views.MyRecyclerView;

public final class HeaderBbsContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llStatusRevoke;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlStatusReviewing;

  @NonNull
  public final MyRecyclerView rvImg;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReviewingTime;

  @NonNull
  public final TextView tvRevokeReason;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private HeaderBbsContentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llItem, @NonNull LinearLayout llName,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llStatusRevoke,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlStatusReviewing,
      @NonNull MyRecyclerView rvImg, @NonNull TextView tvCommentNum,
      @NonNull ExpandableTextView tvLabelTitle, @NonNull TextView tvName,
      @NonNull TextView tvPublishTime, @NonNull TextView tvReviewingTime,
      @NonNull TextView tvRevokeReason) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.llName = llName;
    this.llStatus = llStatus;
    this.llStatusRevoke = llStatusRevoke;
    this.llTitle = llTitle;
    this.rlStatusReviewing = rlStatusReviewing;
    this.rvImg = rvImg;
    this.tvCommentNum = tvCommentNum;
    this.tvLabelTitle = tvLabelTitle;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.tvReviewingTime = tvReviewingTime;
    this.tvRevokeReason = tvRevokeReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static HeaderBbsContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBbsContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent, and
    // bind is handed the right view. The parent still lets the inflater build matching layout
    // params, and the view is attached explicitly below.
    View root = inflater.inflate(R.layout.header_bbs_content_detail, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBbsContentDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the view that was not found is still
    // readable after a break.
    int id;
    // Each step assigns id before searching, and any null result breaks out to the error path
    // below. Reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.iv_follow;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view with this id of an unrelated class throws ClassCastException rather than taking the
      // missing-view path.
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_status_revoke;
      LinearLayout llStatusRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llStatusRevoke == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_status_reviewing;
      RelativeLayout rlStatusReviewing = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusReviewing == null) {
        break missingId;
      }

      id = R.id.rv_img;
      MyRecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_reviewing_time;
      TextView tvReviewingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewingTime == null) {
        break missingId;
      }

      id = R.id.tv_revoke_reason;
      TextView tvRevokeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeReason == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view whose class is not LinearLayout.
      return new HeaderBbsContentDetailBinding((LinearLayout) rootView, ivFollow, ivIcon, llItem,
          llName, llStatus, llStatusRevoke, llTitle, rlStatusReviewing, rvImg, tvCommentNum,
          tvLabelTitle, tvName, tvPublishTime, tvReviewingTime, tvRevokeReason);
    }
    // Lookups run in field order, so when several views are absent only the first is reported.
    // getResourceName gives the form package:id/entry, for example "Missing required view with ID:
    // com.org.lewenhealthy:id/iv_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
