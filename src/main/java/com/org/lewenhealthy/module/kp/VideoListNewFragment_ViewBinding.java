/*
 * Wires VideoListNewFragment to a root view that the caller passes in. There is only this
 * two-argument constructor, with no decor-view fallback. It stores six views on the fragment and
 * routes four clickable views to onClick, which must branch on the view id. Each clickable view is
 * kept here only so unbind can remove its listener after the fragment's fields are nulled.
 */
package com.org.lewenhealthy.module.kp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.org.lewenhealthy.R;

/**
 * Binds VideoListNewFragment's list, badges and bars, and routes the search and message icons to
 * its onClick; unbind clears them again.
 */
public class VideoListNewFragment_ViewBinding implements Unbinder {
  private VideoListNewFragment target;

  /**
   * These four click sources are never stored on the fragment, only here.
   */
  private View ivImgOpenView;
  private View ivImgCloseView;
  private View llSearchCloseView;
  private View llSearchOpenView;

  /**
   * Expects the fragment's inflated root, and every lookup is required and throws if absent.
   */
  @UiThread
  public VideoListNewFragment_ViewBinding(final VideoListNewFragment target, View source) {
    this.target = target;

    View view;
    target.sl_pull_video = Utils.findRequiredViewAsType(source, R.id.sl_pull_video, "field 'sl_pull_video'", SwipeRefreshLayout.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    // There are two unread badges, with ids ending in close and open, and both must exist in the
    // layout.
    target.msgMineUnreadClose = Utils.findRequiredViewAsType(source, R.id.msg_mine_unread_close, "field 'msgMineUnreadClose'", TextView.class);
    target.msgMineUnreadOpen = Utils.findRequiredViewAsType(source, R.id.msg_mine_unread_open, "field 'msgMineUnreadOpen'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // iv_img_open and iv_img_close share one onClick, and the view passed in tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_img_open, "method 'onClick'");
    ivImgOpenView = view;
    // Debounced, so a second fast tap is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_close, "method 'onClick'");
    ivImgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_search_close and ll_search_open also route to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_search_close, "method 'onClick'");
    llSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_open, "method 'onClick'");
    llSearchOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListNewFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull_video = null;
    target.rv_video = null;
    target.msgMineUnreadClose = null;
    target.msgMineUnreadOpen = null;
    target.toolbar = null;
    target.appBarLayout = null;

    // Removing the listeners cuts each view's reference back to the fragment.
    ivImgOpenView.setOnClickListener(null);
    ivImgOpenView = null;
    ivImgCloseView.setOnClickListener(null);
    ivImgCloseView = null;
    llSearchCloseView.setOnClickListener(null);
    llSearchCloseView = null;
    llSearchOpenView.setOnClickListener(null);
    llSearchOpenView = null;
  }
}
