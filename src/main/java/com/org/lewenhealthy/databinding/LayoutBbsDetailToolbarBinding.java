/*
 * Gives typed access to the seven views of the layout_bbs_detail_toolbar layout under a
 * LinearLayout root: back, search and share icons, an add container with its success text, and a
 * title. inflate builds R.layout.layout_bbs_detail_toolbar and calls bind on the result. bind
 * looks each child up by id and constructs the binding only when all are found, otherwise it
 * throws naming the first missing id.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class LayoutBbsDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAddSuccess;

  @NonNull
  public final TextView tvTitleToolbar;

  private LayoutBbsDetailToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShare, @NonNull LinearLayout llAdd, @NonNull TextView tvAddSuccess,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.llAdd = llAdd;
    this.tvAddSuccess = tvAddSuccess;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBbsDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBbsDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching during inflation would make inflate return
    // the parent, so attachment happens below and bind still gets the toolbar root.
    View root = inflater.inflate(R.layout.layout_bbs_detail_toolbar, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBbsDetailToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order listed. The first one that resolves to null exits the block with
    // id still holding it. For instance, if fl_add, iv_back and iv_search are found but iv_share
    // is not, ll_add and the later ids are skipped and iv_share is reported.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_success;
      TextView tvAddSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded.
      return new LayoutBbsDetailToolbarBinding((LinearLayout) rootView, flAdd, ivBack, ivSearch,
          ivShare, llAdd, tvAddSuccess, tvTitleToolbar);
    }
    // The failing id is resolved to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
