/*
 * Binds the views of the include_home_list_bottom layout to typed fields, so callers reach them
 * without looking them up themselves. Either inflate overload creates the view tree and passes it
 * to bind. bind resolves each child id in turn, builds two nested IncludeLineImgBinding objects
 * for view1 and view2, and calls the private constructor only after every lookup succeeds. The
 * root must be a LinearLayout, and it is stored as both rootView and llListBottom, so those two
 * fields always hold the same object.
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

public final class IncludeHomeListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llListBottom;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the nested binding for the child with id view1, and its inner views are reached through
   * that object rather than as fields here.
   */
  @NonNull
  public final IncludeLineImgBinding view1;

  @NonNull
  public final IncludeLineImgBinding view2;

  private IncludeHomeListBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFavor, @NonNull LinearLayout llComment, @NonNull LinearLayout llFavor,
      @NonNull LinearLayout llListBottom, @NonNull LinearLayout llShare,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum, @NonNull TextView tvFrom,
      @NonNull TextView tvShareNum, @NonNull TextView tvTime, @NonNull IncludeLineImgBinding view1,
      @NonNull IncludeLineImgBinding view2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFavor = ivFavor;
    this.llComment = llComment;
    this.llFavor = llFavor;
    this.llListBottom = llListBottom;
    this.llShare = llShare;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvFrom = tvFrom;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without adding it, so the call returns the layout root that bind needs rather than
    // parent.
    View root = inflater.inflate(R.layout.include_home_list_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeListBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so that after any break it holds the id that failed, and
      // because lookups run in this fixed order only the first missing child is reported.
      id = R.id.iv_close;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null on a miss.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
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

      // The root has no lookup because it is itself the LinearLayout kept under this name, and the
      // cast throws ClassCastException if bind is given any other view type.
      LinearLayout llListBottom = (LinearLayout) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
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

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks the children of view1 and can throw before
      // this binding is built.
      IncludeLineImgBinding binding_view1 = IncludeLineImgBinding.bind(view1);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      IncludeLineImgBinding binding_view2 = IncludeLineImgBinding.bind(view2);

      return new IncludeHomeListBottomBinding((LinearLayout) rootView, ivClose, ivFavor, llComment,
          llFavor, llListBottom, llShare, tvCommentNum, tvFavorNum, tvFrom, tvShareNum, tvTime,
          binding_view1, binding_view2);
    }
    // This point is reached only through a break, and getResourceName turns the int id into its
    // package:type/entry name, so the message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
