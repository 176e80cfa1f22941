/*
 * Wraps the activity_article_detail layout: inflate builds the view tree and passes its root to
 * bind, which looks up twelve IDs beneath that root and stores them in final fields, or throws
 * naming the first one absent. The root has to be a LinearLayout. The lookups include an AndroidX
 * RecyclerView and SwipeRefreshLayout, so the layout must declare those classes or subclasses
 * under their IDs.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * The same object given to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SwipeRefreshLayout slPull;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all twelve lookups have succeeded, so no field is ever null.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivFavor, @NonNull ImageView ivFollow, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvComment,
      @NonNull SwipeRefreshLayout slPull, @NonNull TextView tvComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivEmpty = ivEmpty;
    this.ivFavor = ivFavor;
    this.ivFollow = ivFollow;
    this.ivMore = ivMore;
    this.rlToolbar = rlToolbar;
    this.rvComment = rvComment;
    this.slPull = slPull;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from its layout_ attributes at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, not parent. addView then
    // attaches it, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast happens only after every lookup passes, so a wrong
   * root type surfaces as ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      // Typed lookups: a view under rv_comment or sl_pull of another class fails the assignment
      // cast with ClassCastException.
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.sl_pull;
      SwipeRefreshLayout slPull = ViewBindings.findChildViewById(rootView, id);
      if (slPull == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional, seven ImageViews in a row, so their order must match the
      // constructor's parameters or the icons land in the wrong fields.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, ivAvatar, ivBack, ivCollect,
          ivEmpty, ivFavor, ivFollow, ivMore, rlToolbar, rvComment, slPull, tvComment, tvTitle);
    }
    // Only reached through a break; id then holds the failed ID, and its resource name, such as
    // one ending in id/tv_title, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
