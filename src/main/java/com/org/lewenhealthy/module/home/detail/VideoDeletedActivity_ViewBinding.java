/*
 * Ties VideoDeletedActivity to its layout. The back image is stored in iv_back, and clicks on it
 * and on iv_more go to onClick. The more button has no field, so only its listener is kept here
 * for unbind. The decor view is searched when no root is given.
 */
package com.org.lewenhealthy.module.home.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the back button and routes back and more to target.onClick.
 */
public class VideoDeletedActivity_ViewBinding implements Unbinder {
  private VideoDeletedActivity target;

  private View backView;
  private View moreView;

  public VideoDeletedActivity_ViewBinding(VideoDeletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDeletedActivity_ViewBinding(final VideoDeletedActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, because it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if iv_more is missing from the layout, even though no field holds it.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDeletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;

    // Both listeners are removed after the field is cleared, so neither view reaches the activity
    // any more.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
