/*
 * Holds typed references to the views of the activity_live_pull layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only if all of them are found. Otherwise it throws a NullPointerException naming the first id it
 * could not find. The root is stored twice: privately as rootView, which getRoot() returns, and
 * publicly as rlPull.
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
import com.tencent.qcloud.tuikit.tuigift.view.like.TUIGiftHeartLayout;
import com.tencent.qcloud.tuikit.tuiplayer.view.custom.ContainerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLivePullBinding implements ViewBinding {
  /**
   * Same object as rlPull; kept private and reached through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContainerView containerView;

  @NonNull
  public final TUIGiftHeartLayout heartLayout;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llNoLive;

  /**
   * Typed as RelativeLayout. Because findChildViewById returns whatever type the receiving
   * variable asks for, the element with id ll_user_info must really be a RelativeLayout, or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final TXCloudVideoView playTxCloudView;

  @NonNull
  public final RelativeLayout rlLiving;

  /**
   * Not looked up by id: bind fills it by casting the root itself.
   */
  @NonNull
  public final RelativeLayout rlPull;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * Holds a LinearLayout, not a TextView, so the tv_text element in the layout must stay a
   * LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout tvText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityLivePullBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerView containerView, @NonNull TUIGiftHeartLayout heartLayout,
      @NonNull ImageView imgCode, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMore, @NonNull ImageView ivShare,
      @NonNull LinearLayout llFavor, @NonNull LinearLayout llHeart, @NonNull LinearLayout llNoLive,
      @NonNull RelativeLayout llUserInfo, @NonNull TXCloudVideoView playTxCloudView,
      @NonNull RelativeLayout rlLiving, @NonNull RelativeLayout rlPull, @NonNull TextView tvFollow,
      @NonNull TextView tvPraiseNum, @NonNull LinearLayout tvText, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.heartLayout = heartLayout;
    this.imgCode = imgCode;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llFavor = llFavor;
    this.llHeart = llHeart;
    this.llNoLive = llNoLive;
    this.llUserInfo = llUserInfo;
    this.playTxCloudView = playTxCloudView;
    this.rlLiving = rlLiving;
    this.rlPull = rlPull;
    this.tvFollow = tvFollow;
    this.tvPraiseNum = tvPraiseNum;
    this.tvText = tvText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePullBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_live_pull, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePullBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it still holds the id that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks straight to the throw after it, so the constructor
    // runs only when all eighteen looked-up views exist.
    missingId: {
      id = R.id.container_view;
      // Returns null when no view with this id is found under rootView, which triggers the break.
      ContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      TUIGiftHeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.ll_heart;
      LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
      if (llHeart == null) {
        break missingId;
      }

      id = R.id.ll_no_live;
      LinearLayout llNoLive = ViewBindings.findChildViewById(rootView, id);
      if (llNoLive == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      RelativeLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.play_tx_cloud_view;
      TXCloudVideoView playTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playTxCloudView == null) {
        break missingId;
      }

      id = R.id.rl_living;
      RelativeLayout rlLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. No break can
      // follow before id is reassigned, so the rl_living value left in id is never reported for
      // this step.
      RelativeLayout rlPull = (RelativeLayout) rootView;

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      LinearLayout tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object as rlPull.
      return new ActivityLivePullBinding((RelativeLayout) rootView, containerView, heartLayout,
          imgCode, ivBack, ivBg, ivIcon, ivMore, ivShare, llFavor, llHeart, llNoLive, llUserInfo,
          playTxCloudView, rlLiving, rlPull, tvFollow, tvPraiseNum, tvText, tvUserName);
    }
    // The local name matches the label, which Java allows because labels and variables are
    // separate. getResourceName turns the int id into a package:type/entry name. Example: if both
    // tv_follow and tv_user_name are absent, bind breaks at tv_follow first, so only tv_follow is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view ends up here, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
