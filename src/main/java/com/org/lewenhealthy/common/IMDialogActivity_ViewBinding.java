/*
 * Looks up IMDialogActivity's views by id and assigns the message text field. The resume button's
 * clicks go through a debouncing listener, which ignores a tap that comes right after another.
 * unbind clears these references and the listener, and may run only once.
 */
package com.org.lewenhealthy.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds IMDialogActivity's message text and sends taps on its button to onClick.
 */
public class IMDialogActivity_ViewBinding implements Unbinder {
  private IMDialogActivity target;

  private View tvDialogResumeView;

  public IMDialogActivity_ViewBinding(IMDialogActivity target) {
    // Without a given source, the lookup starts at the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IMDialogActivity_ViewBinding(final IMDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView.
    target.tv_message_im_out = Utils.findRequiredViewAsType(source, R.id.tv_message_im_out, "field 'tv_message_im_out'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_resume, "method 'onClick'");
    tvDialogResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMDialogActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message_im_out = null;

    tvDialogResumeView.setOnClickListener(null);
    tvDialogResumeView = null;
  }
}
