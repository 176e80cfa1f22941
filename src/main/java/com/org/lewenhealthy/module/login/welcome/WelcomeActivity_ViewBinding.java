/*
 * Binds WelcomeActivity's RecyclerView field and sends clicks on the follow-all and skip views to
 * the activity's onClick. Those two views are looked up only to attach listeners and are not
 * stored in activity fields. They are held here so unbind can detach the listeners, after which it
 * clears the field; unbind may run only once.
 */
package com.org.lewenhealthy.module.login.welcome;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View followAllView;

  private View noAttentionView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    View view;
    // Lookup fails through Utils if the id is absent from the source hierarchy.
    view = Utils.findRequiredView(source, R.id.iv_follow_all, "method 'onClick'");
    followAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_attention, "method 'onClick'");
    noAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    followAllView.setOnClickListener(null);
    followAllView = null;
    noAttentionView.setOnClickListener(null);
    noAttentionView = null;
  }
}
