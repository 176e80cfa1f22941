/*
 * Finds the back image and the subbutton text in OrderBeanActivity's layout and stores them in its
 * fields. No click listeners are set here. unbind clears both fields once, and a second call
 * throws.
 */
package com.org.lewenhealthy.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class OrderBeanActivity_ViewBinding implements Unbinder {
  private OrderBeanActivity target;

  public OrderBeanActivity_ViewBinding(OrderBeanActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderBeanActivity_ViewBinding(OrderBeanActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.subbutton = Utils.findRequiredViewAsType(source, R.id.subbutton, "field 'subbutton'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBeanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.subbutton = null;
  }
}
