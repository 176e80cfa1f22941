/*
 * Gives typed access to the fragment_video_comment layout, a LinearLayout root holding an
 * ImageView, a RecyclerView, a SwipeRefreshLayout, two TextViews and a plain View. Both inflate
 * paths end in bind, which looks up the six children in a fixed order and builds the holder only
 * when all are present; otherwise it throws for the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

/**
 * Built only through bind, since the constructor is private, so every public field refers to a
 * view that was found in the tree.
 */
public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SwipeRefreshLayout slPull;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final View vFill;

  private FragmentVideoCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvComment, @NonNull SwipeRefreshLayout slPull,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNum, @NonNull View vFill) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvComment = rvComment;
    this.slPull = slPull;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.vFill = vFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, and parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a miss reports the view that was not found.
    int id;
    // Lookups run iv_close, rv_comment, sl_pull, tv_comment, tv_comment_num, v_fill; the first
    // null breaks here and skips the rest, so with tv_comment missing the later two are never
    // searched and the error names tv_comment.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_comment;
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.v_fill;
      View vFill = ViewBindings.findChildViewById(rootView, id);
      if (vFill == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new FragmentVideoCommentBinding((LinearLayout) rootView, ivClose, rvComment, slPull,
          tvComment, tvCommentNum, vFill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
