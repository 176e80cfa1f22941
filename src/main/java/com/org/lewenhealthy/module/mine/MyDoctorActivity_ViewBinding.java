/*
 * Connects MyDoctorActivity's annotated fields and back-button handler to its inflated views. The
 * constructor looks up the list and refresh layout by id and wires the back button to onClick
 * through a debouncing listener. unbind reverses all of this. The one-argument constructor uses
 * the window's decor view as the lookup root.
 */
package com.org.lewenhealthy.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class MyDoctorActivity_ViewBinding implements Unbinder {
  private MyDoctorActivity target;

  /**
   * The back button is kept so that unbind can detach its listener.
   */
  private View view7f0a04a7;

  public MyDoctorActivity_ViewBinding(MyDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDoctorActivity_ViewBinding(final MyDoctorActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the failure message when the view is missing or
    // has the wrong type.
    target.rv_doctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rv_doctor'", RecyclerView.class);
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a04a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDoctorActivity target = this.target;
    // A second unbind throws instead of failing silently on the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_doctor = null;
    target.sl_pull = null;

    // Removing the listener drops the listener's reference to the activity.
    view7f0a04a7.setOnClickListener(null);
    view7f0a04a7 = null;
  }
}
