/*
 * Connects a VideoCommentFragment to its inflated layout: the constructor fills the fragment's
 * list, count text, pull-to-refresh and close-button fields and gives each of the three clickable
 * views its own debounced listener. unbind empties those fields and listeners again and may run
 * only once.
 */
package com.org.lewenhealthy.module.login.forget.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the comment panel's list, count and close button, and routes close, the dimmed area and
 * the comment entry to target.onClick.
 */
public class VideoCommentFragment_ViewBinding implements Unbinder {
  private VideoCommentFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; iv_close is also
   * stored on the fragment.
   */
  private View closeView;
  private View commentView;
  private View fillView;

  /**
   * There is no one-argument constructor here, so the caller must pass the fragment's root view to
   * search.
   */
  public VideoCommentFragment_ViewBinding(final VideoCommentFragment target, View source) {
    this.target = target;

    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the listener; castView then checks that it is an
    // ImageView and throws if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = view;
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
    view = Utils.findRequiredView(source, R.id.v_fill, "method 'onClick'");
    fillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCommentFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_comment = null;
    target.tv_comment_num = null;
    target.iv_close = null;
    target.sl_pull = null;

    closeView.setOnClickListener(null);
    closeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    fillView.setOnClickListener(null);
    fillView = null;
  }
}
