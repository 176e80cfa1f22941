/*
 * Connects the finished-order detail screen's views to the activity's fields and sends clicks on
 * the action button and the back icon to the activity's onClick, then undoes all of it in unbind.
 * The constructor looks up each view by id under the given root and throws if a view is missing or
 * has the wrong type. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind may run only once, because it clears target first and throws when target is
 * already null.
 */
package com.org.lewenhealthy.module.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class OrderFinishedDetailActivity_ViewBinding implements Unbinder {
  private OrderFinishedDetailActivity target;

  private View tvButtonView;

  private View ivBackView;

  @UiThread
  public OrderFinishedDetailActivity_ViewBinding(OrderFinishedDetailActivity target) {
    // When only the activity is given, its window's decor view is the search root, so every id
    // must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFinishedDetailActivity_ViewBinding(final OrderFinishedDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_finish_time_title = Utils.findRequiredViewAsType(source, R.id.tv_finish_time_title, "field 'tv_finish_time_title'", TextView.class);
    target.tv_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tv_finish_time'", TextView.class);
    target.rl_refund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rl_refund'", RelativeLayout.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.rl_trade = Utils.findRequiredViewAsType(source, R.id.rl_trade, "field 'rl_trade'", RelativeLayout.class);
    target.tv_trade_num = Utils.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'tv_trade_num'", TextView.class);
    // tv_button is found once as a plain View and then cast, because the same view both fills the
    // field and gets the click listener; the description string names both uses for the error
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onClick'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    tvButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach doClick, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_revoke_reason = Utils.findRequiredViewAsType(source, R.id.rl_revoke_reason, "field 'rl_revoke_reason'", RelativeLayout.class);
    target.tv_revoke_reason = Utils.findRequiredViewAsType(source, R.id.tv_revoke_reason, "field 'tv_revoke_reason'", TextView.class);
    // iv_back has no field on the activity and only its click is bound, so the view is held here
    // just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    OrderFinishedDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of running the
    // clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_hospital = null;
    target.tv_price_title = null;
    target.tv_price = null;
    target.tv_order_num = null;
    target.tv_create_time = null;
    target.tv_finish_time_title = null;
    target.tv_finish_time = null;
    target.rl_refund = null;
    target.tv_refund = null;
    target.rl_trade = null;
    target.tv_trade_num = null;
    target.tv_button = null;
    target.rl_revoke_reason = null;
    target.tv_revoke_reason = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
