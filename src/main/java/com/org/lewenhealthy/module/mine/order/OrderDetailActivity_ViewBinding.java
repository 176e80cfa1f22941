/*
 * Binds the views and click handlers of OrderDetailActivity through Butter Knife, and undoes those
 * bindings on request. The constructor looks up each required view in the source hierarchy, stores
 * it on the activity and routes the four clickable views to the activity's single onClick.
 * unbind() reverses all of this exactly once, clearing the activity's view fields and the saved
 * listener views.
 */
package com.org.lewenhealthy.module.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() uses it to detect a second call.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind() can detach the click listeners set on these views.
   */
  private View tvRedoView;
  private View tvPayView;
  private View tvCancleView;
  private View ivBackView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so every id below must be in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has a
    // different type, so a layout change fails here at bind time.
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    // One lookup serves both the field and the click listener; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_redo, "field 'tv_redo' and method 'onClick'");
    target.tv_redo = Utils.castView(view, R.id.tv_redo, "field 'tv_redo'", TextView.class);
    tvRedoView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before an earlier one has been
    // dispatched, then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow only gets a listener, with no activity field, so unbind() detaches it but has
    // nothing to null on the activity.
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
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_status = null;
    target.tv_order_time = null;
    target.tv_order_price = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_hospital = null;
    target.tv_redo = null;
    target.tv_pay = null;
    target.tv_cancle = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    tvRedoView.setOnClickListener(null);
    tvRedoView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
