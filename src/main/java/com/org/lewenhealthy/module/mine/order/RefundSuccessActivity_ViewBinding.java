/*
 * Connects RefundSuccessActivity to its layout. The constructor finds the phone text and the back
 * button by id and puts the phone view into the activity. Clicks on both go to target.onClick
 * through debouncing listeners. unbind undoes this once, and a second call throws.
 */
package com.org.lewenhealthy.module.mine.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class RefundSuccessActivity_ViewBinding implements Unbinder {
  private RefundSuccessActivity target;

  /**
   * Held so that unbind can detach the listeners; the activity gets only the TextView cast, and
   * the back button gets no activity field at all.
   */
  private View tvCallPhoneView;
  private View ivBackView;

  public RefundSuccessActivity_ViewBinding(RefundSuccessActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RefundSuccessActivity_ViewBinding(final RefundSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tv_call_phone' and method 'onClick'");
    target.tv_call_phone = Utils.castView(view, R.id.tv_call_phone, "field 'tv_call_phone'", TextView.class);
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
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
    RefundSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_call_phone = null;

    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
