/*
 * Fills ReportActivity's reason list, description box and counter from a source view and hooks
 * back and submit to its onClick, keeping those two views so unbind can detach them. Lookups throw
 * when an id is missing or of the wrong type.
 */
package com.org.lewenhealthy.module.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the reason list and the description with its counter, and routes back and submit to
 * target.onClick.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View backView;
  private View submitView;

  /**
   * The activity form searches the window's decor view, so the ids may be anywhere in its layout.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.rv_reason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rv_reason'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    View view;
    // Back and submit are bound only for clicks, not stored into activity fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Throws on a second unbind because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_reason = null;
    target.et_content = null;
    target.tv_count = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
