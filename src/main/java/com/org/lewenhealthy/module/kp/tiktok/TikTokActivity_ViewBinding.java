/*
 * Wires a TikTokActivity to its layout: the constructor fills the activity's pager and
 * comment-container fields and hooks the back button, and unbind empties those fields again so the
 * activity stops holding the views.
 */
package com.org.lewenhealthy.module.kp.tiktok;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the video pager and the comment panel, and routes the back button to target.onClick.
 */
public class TikTokActivity_ViewBinding implements Unbinder {
  private TikTokActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View backView;

  public TikTokActivity_ViewBinding(TikTokActivity target) {
    // With no root given, the lookups search the whole window through the decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TikTokActivity_ViewBinding(final TikTokActivity target, View source) {
    this.target = target;

    target.vp_tiktok = Utils.findRequiredViewAsType(source, R.id.vp_tiktok, "field 'vp_tiktok'", ViewPager2.class);
    target.fl_comment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap on
    // back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TikTokActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_tiktok = null;
    target.fl_comment = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
