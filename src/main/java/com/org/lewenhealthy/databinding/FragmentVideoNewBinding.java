/*
 * Gives typed access to the fragment_video_new layout: a LinearLayout root whose tree holds an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a ConstraintLayout, several ImageViews,
 * LinearLayouts and TextViews, a RecyclerView and a SwipeRefreshLayout. Callers inflate the layout
 * or pass an existing tree to bind; bind resolves fifteen children by id, in order, and either
 * returns a holder whose fields all point at found views or throws for the first id it cannot
 * find. The holder keeps no other state and does no work beyond holding the references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.org.lewenhealthy.R;

/**
 * Instances come only from bind through the private constructor; the fields are final, so a holder
 * keeps pointing at the same views for its whole lifetime, even if they are later removed from the
 * tree.
 */
public final class FragmentVideoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout expandedSearchLayout;

  @NonNull
  public final ImageView ivImgClose;

  @NonNull
  public final ImageView ivImgOpen;

  @NonNull
  public final ImageView ivImgOpens;

  @NonNull
  public final LinearLayout llSearchClose;

  @NonNull
  public final LinearLayout llSearchOpen;

  @NonNull
  public final TextView msgMineUnreadClose;

  @NonNull
  public final TextView msgMineUnreadOpen;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SwipeRefreshLayout slPullVideo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the same order as the lookups in bind; since many share a type (four
   * ImageViews, three TextViews, two LinearLayouts), swapping two of the same type would still
   * compile yet bind the wrong views.
   */
  private FragmentVideoNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout expandedSearchLayout, @NonNull ImageView ivImgClose,
      @NonNull ImageView ivImgOpen, @NonNull ImageView ivImgOpens,
      @NonNull LinearLayout llSearchClose, @NonNull LinearLayout llSearchOpen,
      @NonNull TextView msgMineUnreadClose, @NonNull TextView msgMineUnreadOpen,
      @NonNull RecyclerView rvVideo, @NonNull SwipeRefreshLayout slPullVideo,
      @NonNull TextView subtitle, @NonNull ImageView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedSearchLayout = expandedSearchLayout;
    this.ivImgClose = ivImgClose;
    this.ivImgOpen = ivImgOpen;
    this.ivImgOpens = ivImgOpens;
    this.llSearchClose = llSearchClose;
    this.llSearchOpen = llSearchOpen;
    this.msgMineUnreadClose = msgMineUnreadClose;
    this.msgMineUnreadOpen = msgMineUnreadOpen;
    this.rvVideo = rvVideo;
    this.slPullVideo = slPullVideo;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false so parent only supplies layout parameters; attaching
    // is done below on request, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a miss reports the view that was not found.
    int id;
    // The fifteen lookups run from appBarLayout to toolbar in the order written; the first null
    // breaks out of this block and skips every later lookup, and the throw reports only that id,
    // so one failed call shows at most one missing view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expandedSearchLayout;
      ConstraintLayout expandedSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedSearchLayout == null) {
        break missingId;
      }

      id = R.id.iv_img_close;
      ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClose == null) {
        break missingId;
      }

      id = R.id.iv_img_open;
      ImageView ivImgOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivImgOpen == null) {
        break missingId;
      }

      id = R.id.iv_img_opens;
      ImageView ivImgOpens = ViewBindings.findChildViewById(rootView, id);
      if (ivImgOpens == null) {
        break missingId;
      }

      id = R.id.ll_search_close;
      LinearLayout llSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (llSearchClose == null) {
        break missingId;
      }

      id = R.id.ll_search_open;
      LinearLayout llSearchOpen = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOpen == null) {
        break missingId;
      }

      id = R.id.msg_mine_unread_close;
      TextView msgMineUnreadClose = ViewBindings.findChildViewById(rootView, id);
      if (msgMineUnreadClose == null) {
        break missingId;
      }

      id = R.id.msg_mine_unread_open;
      TextView msgMineUnreadOpen = ViewBindings.findChildViewById(rootView, id);
      if (msgMineUnreadOpen == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.sl_pull_video;
      SwipeRefreshLayout slPullVideo = ViewBindings.findChildViewById(rootView, id);
      if (slPullVideo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so a view with this id of some other class fails
      // with ClassCastException rather than producing a null.
      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the appcompat Toolbar; a platform android.widget.Toolbar under the same id would
      // fail the same type check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root, otherwise ClassCastException.
      return new FragmentVideoNewBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar,
          expandedSearchLayout, ivImgClose, ivImgOpen, ivImgOpens, llSearchClose, llSearchOpen,
          msgMineUnreadClose, msgMineUnreadOpen, rvVideo, slPullVideo, subtitle, title, toolbar);
    }
    // getResourceName yields the id's full name in package:type/entry form, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
