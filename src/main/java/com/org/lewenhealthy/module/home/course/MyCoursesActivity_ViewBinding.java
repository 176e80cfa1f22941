/*
 * Wires MyCoursesActivity's view fields to views found by id under a root view, and sends clicks
 * on six views to the activity's onClick through DebouncingOnClickListener. The six clickable
 * views are kept in fields so unbind can detach their listeners. unbind also sets the activity's
 * fields to null, so activity code that runs afterwards sees null views. A second unbind throws
 * IllegalStateException, because target is already cleared.
 */
package com.org.lewenhealthy.module.home.course;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class MyCoursesActivity_ViewBinding implements Unbinder {
  private MyCoursesActivity target;

  private View tvSelectView;
  private View tvSureView;
  private View tvSelectAllView;
  private View tvUnselectAllView;
  private View ivBackView;
  private View tvDeleteView;

  public MyCoursesActivity_ViewBinding(MyCoursesActivity target) {
    // The default root is the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCoursesActivity_ViewBinding(final MyCoursesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field from the description string, when the id is
    // missing or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_live = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rv_live'", RecyclerView.class);
    // tv_select is both a field and a click source, so it is found once, cast for the field and
    // kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onClick'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tv_select_all' and method 'onClick'");
    target.tv_select_all = Utils.castView(view, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unselect_all, "field 'tv_unselect_all' and method 'onClick'");
    target.tv_unselect_all = Utils.castView(view, R.id.tv_unselect_all, "field 'tv_unselect_all'", TextView.class);
    tvUnselectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back and tv_delete have no field in the activity; only their listener reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCoursesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tv_title = null;
    target.sl_pull = null;
    target.rv_live = null;
    target.tv_select = null;
    target.tv_sure = null;
    target.rl_bottom = null;
    target.tv_select_all = null;
    target.tv_unselect_all = null;

    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvUnselectAllView.setOnClickListener(null);
    tvUnselectAllView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
