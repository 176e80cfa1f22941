/*
 * Butter Knife binding for ArticleDetailActivity. It looks up nine views and stores them in the
 * activity's fields, and attaches click handling to six views. Every click goes to
 * target.onClick(View), so that method has to tell the views apart by id. unbind clears the
 * fields, removes each listener and forgets the activity; a second unbind throws
 * IllegalStateException.
 */
package com.org.lewenhealthy.module.home.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * These keep the six clickable views so unbind can remove their listeners. The back, more and
   * comment views have no field in the activity, so this is the only reference to them.
   */
  private View followView;
  private View favorView;
  private View collectView;
  private View backView;
  private View moreView;
  private View commentView;

  /**
   * When only the activity is given, its window's decor view is used as the root for the lookups.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The view is found once, then cast into the field and reused for the listener. A missing id
    // or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'iv_follow' and method 'onClick'");
    target.iv_follow = Utils.castView(view, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    followView = view;
    // The debouncing listener ignores rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favor, "field 'iv_favor' and method 'onClick'");
    target.iv_favor = Utils.castView(view, R.id.iv_favor, "field 'iv_favor'", ImageView.class);
    favorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    // Only a click is bound here, with no field, so a missing view is reported as needed by method
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toolbar = null;
    target.iv_avatar = null;
    target.tv_title = null;
    target.iv_follow = null;
    target.iv_favor = null;
    target.iv_collect = null;
    target.sl_pull = null;
    target.rv_comment = null;
    target.iv_empty = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity after unbinding.
    followView.setOnClickListener(null);
    followView = null;
    favorView.setOnClickListener(null);
    favorView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
