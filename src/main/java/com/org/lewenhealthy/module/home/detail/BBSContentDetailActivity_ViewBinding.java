/*
 * Connects BBSContentDetailActivity to its layout. Five views are looked up and stored, two more
 * are stored and also clickable, and two are clickable only. All four clicks go through one
 * target.onClick, so that method must tell them apart by view id. Each clickable view is also kept
 * here, because unbind removes those listeners after nulling the activity's fields.
 */
package com.org.lewenhealthy.module.home.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the toolbar, the comment list and the bottom bar of BBSContentDetailActivity, and its four
 * click handlers.
 */
public class BBSContentDetailActivity_ViewBinding implements Unbinder {
  private BBSContentDetailActivity target;

  /**
   * These four clickable views are held only so that unbind can remove their listeners.
   */
  private View view_iv_back;

  private View view_iv_favor;

  private View view_iv_close;

  private View view_tv_comment;

  public BBSContentDetailActivity_ViewBinding(BBSContentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBSContentDetailActivity_ViewBinding(final BBSContentDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws here, and the message names the field.
    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_favor and iv_close are both fields and click sources, so each is found once and then cast
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_favor, "field 'iv_favor' and method 'onClick'");
    target.iv_favor = Utils.castView(view, R.id.iv_favor, "field 'iv_favor'", ImageView.class);
    view_iv_favor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_comment has no field on the activity and only forwards its click.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    view_tv_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBSContentDetailActivity target = this.target;
    // this.target is cleared before the fields, so any later unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_toolbar = null;
    target.iv_close = null;
    target.tv_title = null;
    target.iv_favor = null;
    target.rv_comment = null;
    target.sl_pull = null;
    target.ll_comment = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_favor.setOnClickListener(null);
    view_iv_favor = null;
    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
    view_tv_comment.setOnClickListener(null);
    view_tv_comment = null;
  }
}
