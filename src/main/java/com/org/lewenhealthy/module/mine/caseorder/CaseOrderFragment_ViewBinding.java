/*
 * Binds CaseOrderFragment's sl_pull and rv_news fields to views found by id under the given root
 * view; unbind() sets them back to null.
 */
package com.org.lewenhealthy.module.mine.caseorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class CaseOrderFragment_ViewBinding implements Unbinder {
  private CaseOrderFragment target;

  public CaseOrderFragment_ViewBinding(CaseOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CaseOrderFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_news = null;
  }
}
