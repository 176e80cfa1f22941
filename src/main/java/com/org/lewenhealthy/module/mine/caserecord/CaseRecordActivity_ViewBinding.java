/*
 * Binds the case record activity's views to its fields, sends clicks on five of them to the
 * activity's single onClick method, and undoes all of it on unbind. The constructor finds each
 * view by id under a root view, casts it to the field's type, and stores each clickable view so
 * unbind can remove its listener. Construct the binding after the layout exists and call unbind
 * only once, since a second call throws.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class CaseRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already released.
   */
  private CaseRecordActivity target;

  /**
   * These views are kept only so unbind can detach their listeners; iv_back has no activity field,
   * so ivBackView is its only reference here.
   */
  private View tvSendView;
  private View tvToRecordBottomView;
  private View tvSelectTimeOldView;
  private View tvToRecordTopOldView;
  private View ivBackView;

  public CaseRecordActivity_ViewBinding(CaseRecordActivity target) {
    // Looks views up under the whole window decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CaseRecordActivity_ViewBinding(final CaseRecordActivity target, View source) {
    this.target = target;

    View view;
    target.rv_doctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rv_doctor'", RecyclerView.class);
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A required lookup fails with the quoted description if the id is missing from the layout;
    // the view is then cast and stored under its field.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    // Repeated rapid clicks are debounced before the view reaches onClick, which must tell the
    // five views apart by id because they share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_record_bottom, "field 'tv_to_record_bottom' and method 'onClick'");
    target.tv_to_record_bottom = Utils.castView(view, R.id.tv_to_record_bottom, "field 'tv_to_record_bottom'", TextView.class);
    tvToRecordBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_to_record_top_old = Utils.findRequiredViewAsType(source, R.id.rl_to_record_top_old, "field 'rl_to_record_top_old'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_time_old, "field 'tv_select_time_old' and method 'onClick'");
    target.tv_select_time_old = Utils.castView(view, R.id.tv_select_time_old, "field 'tv_select_time_old'", TextView.class);
    tvSelectTimeOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_record_top_old, "field 'tv_to_record_top_old' and method 'onClick'");
    target.tv_to_record_top_old = Utils.castView(view, R.id.tv_to_record_top_old, "field 'tv_to_record_top_old'", TextView.class);
    tvToRecordTopOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field on the activity, so only its click listener is bound.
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
    CaseRecordActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_doctor = null;
    target.sl_pull = null;
    target.tv_title = null;
    target.tv_send = null;
    target.tv_to_record_bottom = null;
    target.rl_to_record_top_old = null;
    target.tv_select_time_old = null;
    target.tv_to_record_top_old = null;

    // Each listener captures the activity, so removing it lets the views stop referencing the
    // activity after unbind.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvToRecordBottomView.setOnClickListener(null);
    tvToRecordBottomView = null;
    tvSelectTimeOldView.setOnClickListener(null);
    tvSelectTimeOldView = null;
    tvToRecordTopOldView.setOnClickListener(null);
    tvToRecordTopOldView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
