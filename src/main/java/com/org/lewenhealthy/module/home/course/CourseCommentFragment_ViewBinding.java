/*
 * Connects CourseCommentFragment to its layout. The constructor looks up the three view fields and
 * wires the tv_comment click through a DebouncingOnClickListener to the fragment's onClick. unbind
 * clears those fields and detaches the click listener. A second call to unbind throws
 * IllegalStateException, because target has already been set to null.
 */
package com.org.lewenhealthy.module.home.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class CourseCommentFragment_ViewBinding implements Unbinder {
  private CourseCommentFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvCommentView;

  public CourseCommentFragment_ViewBinding(final CourseCommentFragment target, View source) {
    this.target = target;

    View view;
    // If a view is missing from the layout, the lookup throws, using the quoted text to name the
    // field.
    target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull = null;
    target.rv_comment = null;
    target.tv_comment_num = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
