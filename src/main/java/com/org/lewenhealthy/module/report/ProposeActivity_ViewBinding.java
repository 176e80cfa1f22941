/*
 * Binds ProposeActivity's title, text boxes, picture list and counter from a source view and sends
 * taps on submit and back to its onClick; unbind clears the fields and listeners, once. Both click
 * views are also stored in the activity's own fields.
 */
package com.org.lewenhealthy.module.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.MyRecyclerView;

public class ProposeActivity_ViewBinding implements Unbinder {
  private ProposeActivity target;

  /**
   * Holds the back view (iv_back) so unbind can remove its listener.
   */
  private View view7f0e01cd;

  /**
   * Holds the submit view so unbind can remove its listener.
   */
  private View view7f0e0334;

  public ProposeActivity_ViewBinding(ProposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProposeActivity_ViewBinding(final ProposeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView then castView gives the activity a typed field while the plain View keeps
    // the listener; a view of another type throws in castView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0e0334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups throw if an id is missing, so the layout must contain every one of them.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.pic_recycleview = Utils.findRequiredViewAsType(source, R.id.pic_recycleview, "field 'pic_recycleview'", MyRecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0e01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProposeActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.submit = null;
    target.et_content = null;
    target.et_phone = null;
    target.pic_recycleview = null;
    target.tv_count = null;
    target.iv_back = null;

    // Clearing both listeners and references leaves the views holding nothing of the activity
    // after unbind.
    view7f0e01cd.setOnClickListener(null);
    view7f0e01cd = null;
    view7f0e0334.setOnClickListener(null);
    view7f0e0334 = null;
  }
}
